/*
 * Runs one of two UI jobs chosen by an action code. Action 0 pushes the fragment's photo list into
 * the recycler's adapter, or shows the empty state, then asks the parent to refresh and updates
 * the host activity's toolbar and photo-tab counts. Any other code shows a progress dialog on the
 * host activity. Both paths touch views and the activity, so they need Android's main thread.
 */
package obralor;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.obralor.ObraLorAdapter;
import app.ui.binding.ObraLorLayout;

import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.List;

public final class PhotoListRefreshRunnable implements Runnable {
    public final ObraLorFragment fragment;
    public final int action;

    public PhotoListRefreshRunnable(ObraLorFragment obraLorFragment, int action) {
        this.action = action;
        this.fragment = obraLorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<PhotosItem> issuePhotos;
        int photoCount;
        switch (this.action) {
            case 0:
                ObraLorFragment obraLorFragment = this.fragment;
                List<PhotosItem> photos = obraLorFragment.getPhotos();
                ObraLorAdapter obraLorAdapter = null;
                // Only a non-null, empty list takes the empty-state path. A null list skips both
                // the empty state and the adapter update, but still falls through to the refresh
                // and title updates.
                if (photos != null && photos.isEmpty()) {
                    obraLorFragment.updateEmptyState();
                } else {
                    List<PhotosItem> currentPhotos = obraLorFragment.getPhotos();
                    if (currentPhotos != null) {
                        ObraLorLayout binding = obraLorFragment.getBinding();
                        RecyclerView recyclerView;
                        // The binding, the recycler view and its adapter may each be null. A null
                        // at any step, or an adapter that is not an ObraLorAdapter, leaves the
                        // displayed data unchanged.
                        RecyclerView.Adapter currentAdapter = (binding == null || (recyclerView = binding.recyclerView) == null) ? null : recyclerView.getAdapter();
                        if (currentAdapter instanceof ObraLorAdapter) {
                            obraLorAdapter = (ObraLorAdapter) currentAdapter;
                        }
                        if (obraLorAdapter != null) {
                            obraLorAdapter.setPhotos(currentPhotos);
                        }
                    }
                }
                obraLorFragment.notifyParentRefresh();
                // This branch requires the fragment to be attached to an
                // IssuesAttachmentTabActivity. With another host or no host, the cast or the
                // following call throws.
                IssuesAttachmentTabActivity issuesAttachmentTabActivity = (IssuesAttachmentTabActivity) obraLorFragment.getActivity();
                Issue currentIssue = obraLorFragment.getCurrentIssue();
                // The toolbar gets the size of the current issue's photo list, or 0 when the issue
                // or its list is null. The tab title gets the size of getImagePhotos. For example,
                // 5 issue photos and 3 image photos give a toolbar count of 5 and a tab count of
                // 3.
                if (currentIssue == null || (issuePhotos = currentIssue.getPhotos()) == null) {
                    photoCount = 0;
                } else {
                    photoCount = issuePhotos.size();
                }
                issuesAttachmentTabActivity.updateToolbarTitle(photoCount);
                IssuesAttachmentTabActivity tabActivity = (IssuesAttachmentTabActivity) obraLorFragment.getActivity();
                List<PhotosItem> imagePhotos = obraLorFragment.getImagePhotos();
                tabActivity.updatePhotoTabTitle(imagePhotos != null ? imagePhotos.size() : 0);
                return;
            default:
                ObraLorFragment hostFragment = this.fragment;
                kotlin.reflect.KProperty<Object>[] properties = ObraLorFragment.delegatedProperties;
                FragmentActivity activity = hostFragment.getActivity();
                // Unlike action 0, this branch checks the activity type. It does nothing when the
                // host is null or is not a BaseActivity.
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity == null) {
                    return;
                }
                baseActivity.showProgressDialog2();
                return;
        }
    }
}
