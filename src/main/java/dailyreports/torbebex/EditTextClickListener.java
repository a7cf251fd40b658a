/*
 * Brings up the keyboard for a holder's comments field in one of two ways, chosen by classId. Id 0
 * only shows the keyboard through KeyboardUtils. Any other id first focuses the field and moves
 * the cursor to the end, then shows the keyboard through the container's activity.
 */
package dailyreports.torbebex;

import android.view.View;
import android.widget.EditText;

import app.base.BaseActivity;
import app.callbacks.KeyboardUtils;
import app.ui4.ActivityUtils;
import com.heapanalytics.android.internal.HeapInternal;

public final class EditTextClickListener implements View.OnClickListener {
    public final int classId;
    public final DailyReportsAdapter3.TextViewHolder holder;

    public EditTextClickListener(DailyReportsAdapter3.TextViewHolder textViewHolder, int n) {
        this.classId = n;
        this.holder = textViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DailyReportsAdapter3.TextViewHolder holder = this.holder;
        switch (this.classId) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                KeyboardUtils.show(holder.getCommentsEdit());
                return;
            default: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                EditText commentsEdit = holder.getCommentsEdit();
                commentsEdit.requestFocus();
                // Puts the cursor after the last character, so text of length 7 selects position
                // 7.
                commentsEdit.setSelection(commentsEdit.getText().length());
                // The container's context must be a BaseActivity, or the cast throws
                // ClassCastException.
                ActivityUtils.showKeyboard((BaseActivity)holder.getContainer().getContext(), commentsEdit);
                return;
            }
        }
    }
}
