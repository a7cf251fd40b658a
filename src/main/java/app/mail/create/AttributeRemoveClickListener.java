/*
 * Click handler with two behaviours picked by index: 0 toggles the owner's attributes section, and
 * any other index resets attributeListFragment and submits an Attribute4 search.
 */
package app.mail.create;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class AttributeRemoveClickListener implements View.OnClickListener {

    public final SolvaTroFragment owner;
    public final int index;

    public AttributeRemoveClickListener(SolvaTroFragment solvaTroFragment, int index) {
        this.index = index;
        this.owner = solvaTroFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                SolvaTroFragment.Companion unused = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Index 0 leaves attributeListFragment untouched, and only the toggle runs.
                this.owner.toggleAttributesSection();
                return;
            }
            default: {
                SolvaTroFragment.Companion unused2 = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Every non-zero index lands here. There is no return, but the switch ends right
                // after.
                this.owner.attributeListFragment = null;
                this.owner.submitSearchQuery("Attribute4");
            }
        }
    }
}
