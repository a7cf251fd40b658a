/*
 * Click handler for two drawings-list buttons, chosen by type. Type 0 starts a background job and,
 * without waiting for it, hands the adapter's selected ids either to a hosting SearchActivity or
 * back through the fragment. The other type hides a dismissible view and sets a flag on the
 * fragment.
 */
package app.drawings;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.search.SearchActivity;

import java.util.ArrayList;

import app.ui4.ViewUtils;

/**
 * Type 0 starts ClearSoltaLioJob and returns the adapter's selected items. Any other type hides
 * the dismissible view and marks a search as pending.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final DrawingsListFragment fragment;

    public FilterClickListener(DrawingsListFragment drawingsListFragment, int i) {
        this.type = i;
        this.fragment = drawingsListFragment;
    }

    public final void onClick(View view) {
        kotlin.reflect.KProperty<?>[] kPropertyArr;
        int i = this.type;
        DrawingsListFragment drawingsListFragment = this.fragment;
        switch (i) {
            case 0:
                kPropertyArr = DrawingsListFragment.propertyDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Launched on the IO dispatcher in the view lifecycle scope, so the job is
                // cancelled with the view and runs alongside the delivery below rather than before
                // it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(drawingsListFragment.getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearSoltaLioJob(drawingsListFragment, null));
                if (drawingsListFragment.getActivity() instanceof SearchActivity) {
                    // A null selection delivers nothing in either branch, while an empty list is
                    // still delivered.
                    ArrayList<String> selection = drawingsListFragment.getDrawingListAdapter().getSelectedIds();
                    if (selection != null) {
                        ((SearchActivity) drawingsListFragment.getActivity()).onAttachmentsSelected(selection);
                        return;
                    }
                    return;
                }
                ArrayList<String> selection2 = drawingsListFragment.getDrawingListAdapter().getSelectedIds();
                if (selection2 != null) {
                    drawingsListFragment.returnAttachments(selection2);
                    return;
                }
                return;
            default:
                kPropertyArr = DrawingsListFragment.propertyDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ViewUtils.hide(drawingsListFragment.getBinding().dismissibleView);
                // Only sets the flag; this listener itself starts no search.
                drawingsListFragment.isSearchPending = true;
                return;
        }
    }
}
