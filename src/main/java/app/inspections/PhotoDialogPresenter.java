/*
 * Presenter for the photo dialog activity that holds the photo list and two tasks. isSynced looks
 * up an attachment by id through the list task's repository and reports whether its sync status
 * equals SYNCED.
 */
package app.inspections;

import app.base.ValueHolder;
import com.oracle.aconex.dashboard.inspections.PhotoDialogActivity;
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import java.util.ArrayList;

public final class PhotoDialogPresenter extends app.base.BasePresenter<PhotoDialogActivity> {
    public final PhotoDialogTask inspectionRepository;
    /**
     * Starts empty and is not final, so the whole list can be replaced.
     */
    public ArrayList<PhotoItemToDisplay> photos;
    public final InspectionListTask attachmentRepository;
    public final String closedState;

    public PhotoDialogPresenter(PhotoDialogTask photoDialogTask, InspectionListTask inspectionListTask) {
        this.inspectionRepository = photoDialogTask;
        this.attachmentRepository = inspectionListTask;
        this.photos = new ArrayList<>();
        this.closedState = "closed";
    }

    /**
     * Returns false for a null id, for an id with no attachment, and for any status other than
     * SYNCED. For example, an attachment whose status differs from SYNCED's value gives false.
     */
    public final boolean isSynced(String str) {
        if (str != null) {
            LorleTia attachment = this.attachmentRepository.getRepository().getLorleTia(str);
            if (attachment != null && attachment.getSyncStatus() == SyncStatus.SYNCED.getStatus()) {
                return true;
            }
        }
        return false;
    }
}
