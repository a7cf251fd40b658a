package dailyreports.photolist;

import app.base.ValueHolder;

import android.content.Context;

import app.callbacks.CoroutineJobs;
import app.common.NetworkMonitor;
import app.repository.DailyReportRepository;

import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import androidx.work.WorkInfo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.v1_2;

/**
 * Presenter for the attachment detail fragment. It also acts as a coroutine scope, and W returns
 * its context.
 */
public final class AttachmentDetailPresenter extends app.base.BasePresenter<DRAttachmentDetailFragment> implements CoroutineScope {
    public final v1_2 scope;
    public DRAttachmentsDto attachment;
    public String filePath;
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final NetworkMonitor repository;
    public final DailyReportRepository resourceProvider;

    public AttachmentDetailPresenter(NetworkMonitor networkMonitor, DailyReportRepository dailyReportRepository) {
        this.repository = networkMonitor;
        this.resourceProvider = dailyReportRepository;
        this.scope = CoroutineJobs.newDefaultContext();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The context combines this presenter's own scope with l_2.a.
        this.coroutineContext = kotlin.coroutines.CoroutineContext.a_2.a(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext W() {
        return coroutineContext;
    }

    /**
     * Returns the attachment's own file name when it has one. A null attachment, or a fallback
     * that yields null, gives "" so callers never receive null.
     */
    public static final String resolveFileName(AttachmentDetailPresenter attachmentDetailPresenter, DRAttachmentsDto dRAttachmentsDto) {
        attachmentDetailPresenter.getClass();
        if (dRAttachmentsDto != null) {
            String fileName = dRAttachmentsDto.getFilename();
            // The fallback is built from checklistId, attachmentId and "_". The name passed here
            // is the null one just read.
            if (fileName == null) {
                fileName = com.soldebex.pdf.tools.a_2.d(dRAttachmentsDto.getChecklistId(), dRAttachmentsDto.getAttachmentId(), "_",
                        dRAttachmentsDto.getFilename());
            }
            if (fileName != null) {
                return fileName;
            }
        }
        return "";
    }

    /**
     * str is the checklistId+attachmentId key built by both delete listeners.
     */
    public static boolean hasPendingWork(Context context, String str) {
        // Looks up the work items registered under the given name.
        androidx.work.impl.utils.futures.AbstractFuture future = androidx.work.impl.WorkManagerImpl.p(context).k(str);
        // If the lookup fails or is interrupted, the result stays false.
        boolean result = false;
        try {
            List list = (List) future.get();
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                outer:
                while (true) {
                    boolean found = false;
                    while (iterator.hasNext()) {
                        WorkInfo.State state = ((WorkInfo) iterator.next()).b;
                        if (state == WorkInfo.State.RUNNING && state == WorkInfo.State.SUCCEEDED) {
                            continue outer;
                        }
                        found = true;
                    }
                    return found;
                }
            }
            // An empty list of work items still yields true.
            result = true;
        } catch (ExecutionException | InterruptedException e) {
            e.getMessage();
        }
        return result;
    }
}
