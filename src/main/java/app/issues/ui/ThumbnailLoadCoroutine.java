package app.issues.ui;

import android.widget.ImageView;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

/**
 * Runs when an issue has no cached thumbnail and shows the error image for that row.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.issues.IssuesListAdapterPresenter$handleNoCachedThumbnail$2", f = "IssuesListAdapterPresenter.kt", l = {}, m = "invokeSuspend")
public final class ThumbnailLoadCoroutine extends go.i_2 implements mo.p_2 {

    public final IssuesListAdapterPresenter adapter;
    public final ImageView imageView;
    public final Issue issue;
    public final int position;
    public final String thumbnailUrl;

    public ThumbnailLoadCoroutine(int position, ImageView imageView, IssuesListAdapterPresenter adapter, Issue issue, String str, eo.d continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.imageView = imageView;
        this.issue = issue;
        this.position = position;
        this.thumbnailUrl = str;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new ThumbnailLoadCoroutine(this.position, this.imageView, this.adapter, this.issue, this.thumbnailUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailLoadCoroutine) (Object) create((kotlinx.coroutines.d0_2) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        IssuesListAdapter issuesListAdapter = this.adapter.issuesListAdapter;
        ao.k_2 result;
        // The adapter may be gone. In that case nothing is shown and the body returns null instead
        // of the usual result.
        if (issuesListAdapter != null) {
            // Issue id, position and URL are passed with the image view so the adapter gets the
            // row's identity along with the view.
            issuesListAdapter.showImageError(this.imageView, this.issue.getIssueId(), this.position, this.thumbnailUrl);
            result = ao.k_2.a;
        } else {
            result = null;
        }
        return result;
    }
}
