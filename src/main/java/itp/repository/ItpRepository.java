package itp.repository;

import kotlin.Pair;
import kotlin.Unit;

import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.inspection.model.Checklists;
import com.oracle.aconex.data.inspection.model.ITPChecklist;
import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse;
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFilter;
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter;
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Call;

/**
 * Methods ending in a Continuation parameter are Kotlin suspend functions called from Java. Their
 * Object or Serializable return is either the result or the coroutine suspension marker.
 */
public interface ItpRepository {

    Object uploadDocAttachment(ItpDocAttachmentUploadRequest itpAttachmentUploadRequest, Continuation<? super Unit> continuation);

    Response observeFileAttachmentUpload(ItpFileAttachmentUploadRequest itpAttachmentUploadRequest);

    Object removeAttachment(String attachmentId, String docId);

    Object getSectionActivities(String projectId, String itpId, String sectionId, int offset, int limit, Continuation<? super SectionActivitiesResponse> continuation);

    ItpActivityAttachmentResponse getActivityAttachmentResponse(String attachmentId, String activityId);

    Unit observeActivities(ArrayList arrayList);

    Pair pagedItps(String projectId, ItpFilter filter, String sortBy);

    Object fetchChecklistStatus(String projectId, String itpId, String checklistId, Continuation continuation);

    /**
     * page is an Integer so it can be null, which callWithItpDefaults passes when bit 4 is set.
     */
    Serializable fetchItpsPage(String projectId, ItpFilter filter, Integer page, String sortBy, String searchTerm, boolean refreshAll, Continuation continuation);

    Call<Checklist> saveChecklist(String projectId, String itpId, String checklistId, String stageId, ITPChecklist checklistStatus);

    Object refreshItpTasks(String projectId, String taskId, Continuation continuation, boolean isFinal);

    Serializable fetchItpSummary(String projectId, String itpId, String scope, Continuation continuation);

    Object fetchActivity(String projectId, String itpId, String sectionId, String activityId, Continuation<? super ItpActivity> continuation);

    Object fetchChecklist(String projectId, String itpId, String sectionId, String checklistId, Continuation<? super Checklist> continuation);

    Serializable fetchTaskList(String projectId, Continuation continuation);

    Object syncItpAttachments(String projectId, String taskId, String docId, Continuation continuation, boolean isFinal);

    Object fetchItp(String projectId, String itpId, String sectionId, String taskId, Continuation<? super Itp> continuation);

    Object fetchChecklists(String projectId, String itpId, String stageId, Continuation<? super Checklists> continuation);

    Pair pagedActivities(String sectionId, String checklistId, String activityId);

    void cancelUpload(ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest, int requestId);

    Unit observeTasks(ItpTaskFilter itpFilter);

    ItpActivityAttachment getItpActivityAttachment(String attachmentId);

    Checklists getChecklists(String itpId);

    Unit observeFileUpload(ItpFileAttachmentUploadRequest itpAttachmentUploadRequest, int requestId);

    Unit observeItps(ItpFilter itpFilter);

    Response<ItpActivityAttachment> observeDocAttachmentUpload(ItpDocAttachmentUploadRequest itpDocAttachmentUploadRequest);

    Object deleteItp(String itpId);

    Object uploadFileAttachment(ItpFileAttachmentUploadRequest itpAttachmentUploadRequest, Continuation<? super Unit> continuation);

    Object deleteItpTask(String taskId, String containerId);

    Unit observeActivity(ItpActivity itpActivity);

    /**
     * When reached through callWithTaskDefaults, isChecked is always false.
     */
    Pair pagedTasks(String projectId, String taskTypeId, ItpTaskFilter filter, String importedTask, boolean checkItpTask, boolean isChecked);

    Object updateTaskStatus(String taskId, String status);

    Serializable fetchItpDetail(String itpId, Continuation continuation);

    Checklist getChecklist(String checklistId);

    Object getItp(String itpId);

    final class ItpRepositoryDefaults {

        // Applies default values for the arguments whose bits are set in the mask
        public static Object callWithTaskDefaults(final ItpRepository instance, final String projectId, final String taskTypeId, final ItpTaskFilter filter, final String importedTask, final boolean checkItpTask, final Continuation continuation, final int defaultArguments) {
            // Bit 0x08 replaces importedTask with null and bit 0x10 replaces checkItpTask with
            // false; other bits are ignored. Example: mask 0x18 calls pagedTasks(projectId,
            // taskTypeId, filter, null, false, false).
            final String importedTask2 = (defaultArguments & 8) != 0 ? null : importedTask;
            final boolean checkItpTask2 = (defaultArguments & 0x10) != 0 ? false : checkItpTask;
            return instance.pagedTasks(projectId, taskTypeId, filter, importedTask2, checkItpTask2, false);
        }

        // Applies default values for the arguments whose bits are set in the mask
        public static Object callWithItpDefaults(final ItpRepository instance, final String projectId, final ItpFilter filter, final Integer page, final String sortBy, final String searchTerm, final boolean refreshAll, final Continuation continuation, final int defaultArguments) {
            // Bit 2 nulls filter, 4 nulls page, 0x10 nulls sortBy, 0x20 nulls searchTerm and 0x40
            // forces refreshAll to false. Bits 1 and 8 change nothing, so projectId always passes
            // through. Example: mask 0x24 keeps filter and sortBy but passes null for page and
            // searchTerm.
            final ItpFilter filter2 = (defaultArguments & 2) != 0 ? null : filter;
            final Integer page2 = (defaultArguments & 4) != 0 ? null : page;
            final String sortBy2 = (defaultArguments & 0x10) != 0 ? null : sortBy;
            final String searchTerm2 = (defaultArguments & 0x20) != 0 ? null : searchTerm;
            final boolean refreshAll2 = (defaultArguments & 0x40) != 0 ? false : refreshAll;
            return instance.fetchItpsPage(projectId, filter2, page2, sortBy2, searchTerm2, refreshAll2, continuation);
        }
    }
}
