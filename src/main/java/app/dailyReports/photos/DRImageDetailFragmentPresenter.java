/*
 * Presenter for the image detail screen that is also a CoroutineScope: coroutines launched on it
 * run on the main dispatcher under the presenter's own job. Construction starts a one-off lookup
 * of the current user (CurrentUserOrganisationCoroutine) on a separate IO-based scope.
 * getSortedImageAttachments turns the cached attachments for imageId into a list of live image
 * attachments ordered with ImageAttachmentDateComparator.
 */
package app.dailyReports.photos;

import app.base.ValueHolder;

import app.activityresult.DRImageDetailFragment;

import app.callbacks.AppUtils;

import app.repository.DailyReportRepository;

import app.currentcontext.CurrentContext;

import app.dailyreports.util.AttachmentCache;

import kotlin.collections.CollectionsKt;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.CoroutineContext;

import app.callbacks.DailyReportUtils2;

public final class DRImageDetailFragmentPresenter extends app.base.BasePresenter<DRImageDetailFragment> implements CoroutineScope {
    public DailyReportDto dailyReport;
    public final CoroutineContext coroutineContext;
    public final DailyReportRepository repository;
    public final CurrentContext navigator;
    public final CompletableJob job;
    public String previousImageId = "";
    /**
     * Key into AttachmentCache; set it before calling getSortedImageAttachments.
     */
    public String imageId = "";


    public DRImageDetailFragmentPresenter(DailyReportRepository dailyReportRepository, CurrentContext currentContext) {
        this.repository = dailyReportRepository;
        this.navigator = currentContext;
        this.job = DailyReportUtils2.newDefaultContext();
        kotlinx.coroutines.CoroutineDispatcher default_dispatcher = Dispatchers.getDefault();

        // The coroutine context is built from job and the main dispatcher. Coroutines launched on this
        // presenter's context are tied to that job.
        this.coroutineContext = this.job.plus(MainDispatcherLoader.dispatcher);
        // Launched on a scope built from the IO dispatcher instead of this presenter's own
        // coroutineContext, so the lookup does not run on the main dispatcher.
        BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CurrentUserOrganisationCoroutine(this, null));
    }


    public final ArrayList getSortedImageAttachments() {
        HashMap<String, Set<DRAttachmentsDto>> hashMap = AttachmentCache.attachments;
        List list = AttachmentCache.getAttachments(this.imageId);
        ArrayList list2 = new ArrayList();
        for (Object next : list) {
            boolean z = true;
            // An attachment is kept only if it is not deleted and is an image; for example, a
            // deleted photo or a live non-image file both drop out.
            if (((DRAttachmentsDto) next).isDeleted() || !((DRAttachmentsDto) next).isImageAttachment()) {
                z = false;
            }

            if (z) {
                list2.add(next);
            }
        }

        // sortedWith returns a new list and is stable, so attachments with equal dates keep their
        // cache order.
        List<Object> sortedWith = CollectionsKt.sortedWith(list2, new ImageAttachmentDateComparator<Object>());

        return new ArrayList(sortedWith);
    }


    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
