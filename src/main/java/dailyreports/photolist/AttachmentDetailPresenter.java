/*
 * Presenter for the attachment detail fragment that is also a coroutine scope, whose coroutines
 * run on the main dispatcher under one shared cancellable job. It holds the current attachment and
 * its local file path, which the share menu reads. It also holds a network monitor and the daily
 * report repository that the markup-visibility task reads. Two static helpers serve the fragment's
 * listeners: one derives a file name from an attachment, and one queries WorkManager by tag to
 * pick the delete dialog and decide on cache removal.
 */
package dailyreports.photolist;

import app.base.ValueHolder;

import android.content.Context;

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
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class AttachmentDetailPresenter extends app.base.BasePresenter<DRAttachmentDetailFragment> implements CoroutineScope {
    /**
     * Parent job of the coroutines launched in this scope; it has no parent of its own, so
     * cancelling it stops only this presenter's coroutines.
     */
    public final CompletableJob scope;
    public DRAttachmentsDto attachment;
    /**
     * Read by the share menu item; a null value makes sharing do nothing.
     */
    public String filePath;
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    /**
     * Holds the NetworkMonitor given to the constructor.
     */
    public final NetworkMonitor repository;
    /**
     * Holds the DailyReportRepository; CheckMarkupVisibilityPresenterTask looks up daily reports
     * through it.
     */
    public final DailyReportRepository resourceProvider;

    public AttachmentDetailPresenter(NetworkMonitor networkMonitor, DailyReportRepository dailyReportRepository) {
        this.repository = networkMonitor;
        this.resourceProvider = dailyReportRepository;
        this.scope = JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Joining the job with the Main dispatcher makes coroutines launched here run on the main
        // thread and get cancelled together with scope.
        this.coroutineContext = scope.plus(Dispatchers.getMain());
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public static final String resolveFileName(AttachmentDetailPresenter attachmentDetailPresenter, DRAttachmentsDto dRAttachmentsDto) {
        // Throws NullPointerException when the presenter is null; the presenter is otherwise
        // unused.
        attachmentDetailPresenter.getClass();
        // A null attachment yields the empty string; a null file name is replaced by one built
        // from the checklist id and attachment id.
        if (dRAttachmentsDto != null) {
            String fileName = dRAttachmentsDto.getFilename();
            if (fileName == null) {
                fileName = dRAttachmentsDto.getChecklistId() + dRAttachmentsDto.getAttachmentId() + "_"
                        + dRAttachmentsDto.getFilename();
            }
            if (fileName != null) {
                return fileName;
            }
        }
        return "";
    }

    /**
     * Callers pass the checklist id followed directly by the attachment id as the tag, so
     * checklist "C1" and attachment "42" give "C142".
     */
    public static boolean hasPendingWork(Context context, String str) {
        // Looks up the work items registered under the given name.
        com.google.common.util.concurrent.ListenableFuture<List<WorkInfo>> future = androidx.work.WorkManager.getInstance(context).getWorkInfosByTag(str);
        boolean result = false;
        try {
            // get() blocks the calling thread until WorkManager returns the list.
            List list = (List) future.get();
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                outer:
                while (true) {
                    boolean found = false;
                    while (iterator.hasNext()) {
                        WorkInfo.State state = ((WorkInfo) iterator.next()).getState();
                        if (state == WorkInfo.State.RUNNING && state == WorkInfo.State.SUCCEEDED) {
                            continue outer;
                        }
                        found = true;
                    }
                    return found;
                }
            }
            result = true;
        } catch (ExecutionException | InterruptedException e) {
            e.getMessage();
        }
        return result;
    }
}
