/*
 * Applies one click listener to each view that a ConstraintLayout Group references.
 */
package app.ui4;

import android.view.View;

import androidx.constraintlayout.widget.Group;

public final class GroupClickBinder {
    public static final void setOnClickListenerForGroup(Group $this$setOnClickListener, View.OnClickListener listener) {
        int[] referencedIds = $this$setOnClickListener.getReferencedIds();
        if (referencedIds != null) {
            for (int childId : referencedIds) {
                View rootView = $this$setOnClickListener.getRootView();
                // Ids are looked up from the root view, and ids with no matching view are skipped.
                View childView = rootView != null ? rootView.findViewById(childId) : null;
                if (childView != null) {
                    childView.setOnClickListener(listener);
                }
            }
        }
    }
}
