/*
 * Click handler for a chosen attribute value. It resets the owner's attribute list fragment and
 * submits a search for Attribute1 (index 0) or Attribute4 (any other index). It then saves the
 * captured value and shows the attribute list again.
 */
package app.mail.create;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto;

public final class AttributeSelectClickListener implements View.OnClickListener {

    public final int index;
    public final SolvaTroFragment owner;
    /**
     * The value captured at construction. The same object is saved on every click of this
     * listener.
     */
    public final SolvaTroFormDto.AttributesValueDto value;

    public AttributeSelectClickListener(SolvaTroFragment solvaTroFragment, SolvaTroFormDto.AttributesValueDto attributesValueDto, int index) {
        this.index = index;
        this.owner = solvaTroFragment;
        this.value = attributesValueDto;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                SolvaTroFragment.Companion unused = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.owner.attributeListFragment = null;
                this.owner.submitSearchQuery("Attribute1");
                // Both branches keep the same order per click: clear the fragment, submit the
                // query, save the value, show the list.
                this.owner.saveAttributeValues(this.value);
                this.owner.showAttributeList();
                return;
            }
            default: {
                SolvaTroFragment.Companion unused2 = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.owner.attributeListFragment = null;
                this.owner.submitSearchQuery("Attribute4");
                this.owner.saveAttributeValues(this.value);
                this.owner.showAttributeList();
            }
        }
    }
}
