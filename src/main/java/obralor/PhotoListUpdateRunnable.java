/*
 * Rebuilds the photo grid from the fragment's current data, choosing the work by action code.
 * Action 0 refreshes the count and gathers inspection photos when the parent is an
 * IssueStatusDialog, image photos otherwise. It then counts permanent sync failures, toggles the
 * empty view, installs or refreshes an ObraLorAdapter, and sorts its photos newest first. Action 1
 * hides the progress dialog, and any other code hides the message text and clears its description.
 * Every view step calls getBinding again and is skipped when the binding or the view is null.
 */
package obralor;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.assignee.IssueStatusDialog;
import app.callbacks.AppUtils;
import app.obralor.ObraLorAdapter;
import app.ui.binding.ObraLorLayout;

import kotlin.collections.CollectionsKt;

import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotoListUpdateRunnable implements Runnable {
    public final ObraLorFragment fragment;
    public final int action;

    public PhotoListUpdateRunnable(ObraLorFragment obraLorFragment, int action) {
        this.action = action;
        this.fragment = obraLorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.Adapter adapter;
        RecyclerView.Adapter sortedAdapter;
        switch (this.action) {
            case 0:
                ObraLorFragment obraLorFragment = this.fragment;
                kotlin.reflect.KProperty<Object>[] properties = ObraLorFragment.delegatedProperties;
                obraLorFragment.updatePhotoCount();
                // A new ArrayList filled by addAll, so the object handed to the adapter is never
                // the fragment's own source list.
                ArrayList<PhotosItem> list = new ArrayList<>();
                // Inside the status dialog, inspection photos are shown; elsewhere, image photos
                // are shown. A null source leaves the list empty.
                if (obraLorFragment.getParentFragment() instanceof IssueStatusDialog) {
                    list = new ArrayList<>();
                    List<PhotosItem> inspectionPhotos = obraLorFragment.getInspectionPhotos();
                    if (inspectionPhotos != null) {
                        list.addAll(inspectionPhotos);
                    }
                } else {
                    List<PhotosItem> imagePhotos = obraLorFragment.getImagePhotos();
                    if (!(imagePhotos == null || imagePhotos.isEmpty())) {
                        list.addAll(imagePhotos);
                    }
                }
                // Counts photos whose sync failed permanently
                int errorCount = 0;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        // Matches each item's sync status against the NON_TRANSIENT_ERROR status
                        // value. For example, statuses of error, ok and error give an errorCount
                        // of 2.
                        if (((PhotosItem) it.next()).getSyncStatus() == SyncStatus.NON_TRANSIENT_ERROR.getStatus()) {
                            int nextCount = count + 1;
                            // The counter turns negative only if the increment wraps past
                            // Integer.MAX_VALUE. That case goes to AppUtils.throwCountOverflow
                            // instead of storing the value.
                            if (nextCount < 0) {
                                AppUtils.throwCountOverflow();
                                throw null;
                            }
                            count = nextCount;
                        }
                    }
                    errorCount = count;
                }
                // An empty list shows the empty view and
                // hides the recycler, yet the recycler still receives the empty list below.
                if (list.size() > 0) {
                    ObraLorLayout binding = obraLorFragment.getBinding();
                    View emptyView = binding != null ? binding.emptyView : null;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    ObraLorLayout listBinding = obraLorFragment.getBinding();
                    View listView = listBinding != null ? listBinding.recyclerView : null;
                    if (listView != null) {
                        listView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ObraLorLayout binding = obraLorFragment.getBinding();
                    View emptyView = binding != null ? binding.emptyView : null;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    ObraLorLayout listBinding = obraLorFragment.getBinding();
                    View listView = listBinding != null ? listBinding.recyclerView : null;
                    if (listView != null) {
                        listView.setVisibility(View.GONE);
                    }
                }
                // Called on every run, including when errorCount is 0.
                obraLorFragment.updateCompressionFailedMessage(errorCount);
                ObraLorLayout adapterBinding = obraLorFragment.getBinding();
                RecyclerView currentRecycler;
                // When no adapter is installed yet, a new ObraLorAdapter is built from the list,
                // the current issue id and the fragment. Otherwise the existing adapter receives
                // the list through setPhotos, and an adapter of another type is left as it is.
                if (adapterBinding == null || (currentRecycler = adapterBinding.recyclerView) == null || (adapter = currentRecycler.getAdapter()) == null) {
                    ObraLorLayout recyclerBinding = obraLorFragment.getBinding();
                    RecyclerView recyclerView = recyclerBinding != null ? recyclerBinding.recyclerView : null;
                    if (recyclerView != null) {
                        Context context = obraLorFragment.getContext();
                        // Without a context, the recycler's adapter is set to null instead.
                        recyclerView.setAdapter(context != null ? new ObraLorAdapter(context, list, obraLorFragment.getCurrentIssueId(), obraLorFragment) : null);
                    }
                } else {
                    ObraLorLayout recyclerBinding = obraLorFragment.getBinding();
                    RecyclerView recyclerView;
                    RecyclerView.Adapter currentAdapter = (recyclerBinding == null || (recyclerView = recyclerBinding.recyclerView) == null) ? null : recyclerView.getAdapter();
                    ObraLorAdapter obraLorAdapter = currentAdapter instanceof ObraLorAdapter ? (ObraLorAdapter) currentAdapter : null;
                    if (obraLorAdapter != null) {
                        obraLorAdapter.setPhotos(list);
                    }
                }
                ObraLorLayout sortBinding = obraLorFragment.getBinding();
                RecyclerView sortRecycler;
                if (sortBinding == null || (sortRecycler = sortBinding.recyclerView) == null || (sortedAdapter = sortRecycler.getAdapter()) == null) {
                    return;
                }
                ObraLorAdapter sortAdapter = sortedAdapter instanceof ObraLorAdapter ? (ObraLorAdapter) sortedAdapter : null;
                if (sortAdapter != null) {
                    // Sorts the list that the adapter's getPhotos returns in place, newest capture
                    // first, then redraws. Lists of 0 or 1 items skip the sort but are still
                    // redrawn.
                    ArrayList adapterPhotos = sortAdapter.getPhotos();
                    if (adapterPhotos.size() > 1) {
                        CollectionsKt.sortWith(adapterPhotos, new PhotoCapturedAtComparator<>());
                    }
                    sortAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                // Action 1 does nothing except hide the progress dialog.
                this.fragment.hideProgressDialog();
                return;
            default:
                ObraLorFragment listingFragment = this.fragment;
                kotlin.reflect.KProperty<Object>[] defaultProperties = ObraLorFragment.delegatedProperties;
                ObraLorLayout messageBinding = listingFragment.getBinding();
                // The message text is hidden, and its content description is set to the empty
                // string as well.
                View messageView = messageBinding != null ? messageBinding.messageText : null;
                if (messageView != null) {
                    messageView.setVisibility(View.GONE);
                }
                ObraLorLayout descriptionBinding = listingFragment.getBinding();
                if (descriptionBinding == null) {
                    return;
                }
                View descriptionView = descriptionBinding.messageText;
                if (descriptionView != null) {
                    descriptionView.setContentDescription("");
                    return;
                }
                return;
        }
    }
}
