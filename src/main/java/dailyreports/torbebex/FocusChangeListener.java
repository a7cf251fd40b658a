/*
 * Handles focus changes in one of three ways, chosen by classId, with owner, holder and target
 * cast to that id's types. Ids 0 and 1 belong to DailyReportsAdapter3. On focus gain they record
 * the header's content description through setLastText and attach a comment or response watcher to
 * the comments field. On focus loss they detach it. Other ids belong to an inspection form. On
 * focus gain for an item that isSignableNotListed, while the checklist is not closed, they open a
 * HoldPointCommentFragment seeded with the item's hold point comment.
 */
package dailyreports.torbebex;

import android.view.View;
import android.widget.EditText;

import app.dto.ChecklistDto;
import app.dto.ItemDto;
import app.inspections.ResetFocusAction;
import app.inspections.TextEntryCompletion;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int classId;
    /**
     * DailyReportsAdapter3 for ids 0 and 1, InspectionFormBaseFragment for other ids.
     */
    public final Object owner;
    /**
     * A TextViewHolder for ids 0 and 1, an ItemDto for other ids.
     */
    public final Object holder;
    /**
     * A CommentWatcher for id 0, a ResponseWatcher for id 1, an EditText for other ids.
     */
    public final Object target;

    public FocusChangeListener(Object object, Object object2, Object object3, int n) {
        this.classId = n;
        this.owner = object;
        this.holder = object2;
        this.target = object3;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        switch (this.classId) {
            case 0: {
                DailyReportsAdapter3 adapter = (DailyReportsAdapter3)this.owner;
                DailyReportsAdapter3.TextViewHolder textViewHolder = (DailyReportsAdapter3.TextViewHolder)this.holder;
                DailyReportsAdapter3.CommentWatcher commentWatcher = (DailyReportsAdapter3.CommentWatcher)this.target;
                if (bl) {
                    // The watcher is added on gaining focus and removed on losing it. The header
                    // must have a content description, since toString() is called on it.
                    adapter.setLastText(textViewHolder.getHeader().getContentDescription().toString());
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener(textViewHolder.getCommentsEdit(), commentWatcher);
                } else {
                    textViewHolder.getCommentsEdit().removeTextChangedListener(commentWatcher);
                }
                return;
            }
            case 1: {
                DailyReportsAdapter3 adapter = (DailyReportsAdapter3)this.owner;
                DailyReportsAdapter3.TextViewHolder textViewHolder = (DailyReportsAdapter3.TextViewHolder)this.holder;
                DailyReportsAdapter3.ResponseWatcher responseWatcher = (DailyReportsAdapter3.ResponseWatcher)this.target;
                if (bl) {
                    // Same steps as id 0, but with the response watcher.
                    adapter.setLastText(textViewHolder.getHeader().getContentDescription().toString());
                    HeapInternal.instrument_android_widget_TextView_addTextChangedListener(textViewHolder.getCommentsEdit(), responseWatcher);
                } else {
                    // Because the watcher is removed here, it sees only text changes made while
                    // this field has focus.
                    textViewHolder.getCommentsEdit().removeTextChangedListener(responseWatcher);
                }
                return;
            }
            default: {
                InspectionFormBaseFragment fragment = (InspectionFormBaseFragment)this.owner;
                ItemDto item = (ItemDto)this.holder;
                EditText editText = (EditText)this.target;
                // Losing focus does nothing for this id.
                if (bl && fragment.isSignableNotListed(item)) {
                    ChecklistDto checklist = fragment.getInspection().getChecklist();
                    // A null checklist counts as open, so the dialog still opens.
                    boolean closed = checklist != null && checklist.isClosed();
                    if (!closed) {
                        HoldPointCommentFragment dialog = HoldPointCommentFragment.Factory.create(item.getHpChangeComment());
                        // The completion and cancel actions both get the same field, dialog,
                        // fragment and item.
                        dialog.setOnCommentChanged(new TextEntryCompletion(editText, dialog, fragment, item));
                        dialog.setCancelListener(new ResetFocusAction(editText, dialog, fragment, item));
                        // Shown on the fragment's child fragment manager, so a new dialog opens
                        // each time the field gains focus under these conditions.
                        dialog.show(fragment.getChildFragmentManager(), "DialogFragment");
                    }
                }
                return;
            }
        }
    }
}
