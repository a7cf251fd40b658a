/*
 * Click handler shared by two attribute fields of the SolvaTro form, chosen by index: 0 searches
 * Attribute1 and any other index searches Attribute3.
 */
package app.mail.create;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class AttributeClickListener implements View.OnClickListener {

    public final SolvaTroFragment owner;
    public final int index;

    public AttributeClickListener(SolvaTroFragment solvaTroFragment, int index) {
        this.index = index;
        this.owner = solvaTroFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                SolvaTroFragment.Companion unused = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Each branch resets attributeListFragment and then submits a query. Only the
                // attribute key differs between them.
                this.owner.attributeListFragment = null;
                this.owner.submitSearchQuery("Attribute1");
                return;
            }
            default: {
                SolvaTroFragment.Companion unused2 = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.owner.attributeListFragment = null;
                // Any index other than 0, negative ones included, falls here.
                this.owner.submitSearchQuery("Attribute3");
                return;
            }
        }
    }
}
