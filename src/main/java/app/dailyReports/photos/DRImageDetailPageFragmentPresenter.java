/*
 * Presenter for one page of the image detail pager. fetchDailyReport loads the report named by
 * searchKey through FetchDailyReportCoroutine; getPhoto hands a single attachment to loadPhoto
 * inside the caller's lifecycle scope; getSortedImageAttachments builds the page's list of live
 * image attachments for imageId, ordered with ImageDetailAttachmentDateComparator. searchKey and
 * imageId are plain mutable fields the fragment must fill before calling the matching method.
 */
package app.dailyReports.photos;

import app.base.ValueHolder;

import app.activityresult.ImageDetailFragment;

import app.common.NetworkMonitor;

import app.repository.DailyReportRepository;

import app.currentcontext.CurrentContext;

import app.dailyreports.util.AttachmentCache;

import app.callbacks.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class DRImageDetailPageFragmentPresenter extends app.base.BasePresenter<ImageDetailFragment> {
    public DailyReportDto dailyReport;
    public final NetworkMonitor sessionStore;
    public final DailyReportRepository repository;
    public final CurrentContext navigator;
    /**
     * Read by the fetch coroutine when it runs, not when fetchDailyReport is called, so a change
     * made before the coroutine starts still reaches that fetch.
     */
    public String searchKey = "";
    public String imageId = "";

    public DRImageDetailPageFragmentPresenter(DailyReportRepository dailyReportRepository, CurrentContext currentContext, NetworkMonitor networkMonitor) {
        this.repository = dailyReportRepository;
        this.navigator = currentContext;
        this.sessionStore = networkMonitor;
    }

    /**
     * Loads the report for searchKey off the main thread; FetchDailyReportCoroutine stores it in
     * dailyReport and then calls exactly one of the callbacks.
     */
    public final void fetchDailyReport(Function1<? super DailyReportDto, Unit> onSuccess, Function1<? super Throwable, Unit> onFailure) {
        // Each call starts an independent coroutine on a new IO-based scope; repeated calls are
        // not merged, and the callbacks run inside that coroutine.
        BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDailyReportCoroutine(this, onSuccess, onFailure, null));
    }

    /** Loads the page's photo (PhotoLoadContinuation) in the page's lifecycle scope. */
    public final void getPhoto(DRAttachmentsDto photoAsset, androidx.lifecycle.LifecycleCoroutineScope lifecycleScope) {
        // Because the launch uses the lifecycle scope, the load is cancelled together with that
        // lifecycle instead of outliving the page.
        BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> PhotoLoadContinuationKt.loadPhoto(this, photoAsset, lifecycleScope, continuation));
    }

    public final ArrayList getSortedImageAttachments() {
        HashMap<String, Set<DRAttachmentsDto>> hashMap = AttachmentCache.attachments;
        List list = AttachmentCache.getAttachments(this.imageId);
        ArrayList list2 = new ArrayList();
        for (Object next : list) {
            boolean z = true;
            // Same filter as the fragment presenter: deleted attachments and non-image attachments
            // are skipped.
            if (((DRAttachmentsDto) next).isDeleted() || !((DRAttachmentsDto) next).isImageAttachment()) {
                z = false;
            }

            if (z) {
                list2.add(next);
            }
        }

        List<Object> sortedWith = CollectionsKt.sortedWith(list2, new ImageDetailAttachmentDateComparator<Object>());

        return new ArrayList(sortedWith);
    }
}
