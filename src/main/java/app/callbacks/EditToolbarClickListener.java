/*
 * A click listener that reports each click through HeapInternal's capture hook and then passes the
 * clicked view's id to the toolbar's j method, so one listener can serve many buttons told apart
 * by id.
 */
package app.callbacks;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.controls.EditToolbar;

public final class EditToolbarClickListener implements View.OnClickListener
{
    public final EditToolbar toolbar;

    public EditToolbarClickListener(final EditToolbar toolbar)
    {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(final View view)
    {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        this.toolbar.j(view.getId());
    }
}
