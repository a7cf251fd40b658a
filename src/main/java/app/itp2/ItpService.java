package app.itp2;

import app.itp.viewmodel.AttachDocumentContinuation;
import app.itp.viewmodel.UploadFileContinuation;

import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.itp.itpModels.Itp;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest;
import com.oracle.aconex.data.itp.itpModels.ItpFilter;
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse;
import com.oracle.aconex.data.itp.itpModels.ItpReviewer;
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction;
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter;
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Methods whose last parameter is a Continuation follow the Kotlin suspend convention: the Object
 * returned is either the result or the suspension marker.
 */
public interface ItpService {
   /**
    * Results arrive as a Flow shaped by filter, searchText and pageSize.
    */
   Flow observeItps(String projectId, ItpFilter filter, String searchText, boolean forceRefresh, int pageSize);

   Object getActivityCounts(String projectId, Continuation<? super HashMap<String, Integer>> continuation);

   Object saveActivity(String projectId, String activityId, boolean completed, int position, String comment, Continuation continuation);

   /**
    * A StateFlow always holds a current value, so a new collector gets the latest state at once.
    */
   StateFlow observeChecklists(String projectId, String itpId, String activityId, boolean forceRefresh);

   File getCacheFile(String fileName);

   Object removeAttachment(String projectId, String attachmentId, Continuation continuation, boolean isDocument);

   /**
    * Resolves to a pair of integers rather than a single count.
    */
   Object getActivityCount(String projectId, String itpId, String sectionId, Continuation<? super Pair<Integer, Integer>> continuation);

   Object fetchActivity(String projectId, String itpId, String sectionId, String activityId, Continuation<? super ItpActivity> continuation);

   Object fetchChecklist(String projectId, String itpId, String activityId, String checklistId, Continuation<? super Checklist> continuation);

   /**
    * Resolves to a triple holding assignees, reviewers and reviewer actions, in that order.
    */
   Object fetchAssignments(String projectId,
         Continuation<? super Triple<? extends Set<? extends ItpAssignee>, ? extends Set<? extends ItpReviewer>, ? extends Set<? extends ItpReviewerAction>>> continuation);

   Object updateActivity(String projectId, String itpId, String activityId, Continuation continuation, boolean completed);

   Object fetchItp(String projectId, String itpId, String sectionId, String activityId, Continuation<? super Itp> continuation);

   Object fetchSectionActivities(String projectId, String sectionId, ItpTaskFilter filter, Continuation<? super Pair<? extends SectionActivitiesResponse, Integer>> continuation);

   /**
    * Returns Unit directly; results come back only through the onCount and onError callbacks.
    */
   Unit createItpPager(String projectId, String itpId, boolean forceRefresh, Function1 onCount, Function1 onError);

   Object fetchAttachment(String attachmentId, Continuation<? super ItpActivityAttachment> continuation);

   Object createItp(ItpFilter filter, Continuation continuation);

   Object fetchItpById(String itpId, Continuation<? super Itp> continuation);

   Object fetchMetaData(String projectId, Continuation<? super ItpMetaDataResponse> continuation);

   Flow observeTasks(String projectId, String itpId, int pageSize, String searchText, ItpTaskFilter filter, boolean forceRefresh, boolean assignedOnly);

   Object fetchAttachments(String projectId, String activityId, Continuation<? super List<? extends ItpActivityAttachment>> continuation);

   Object getActivity(String projectId, String activityId, Continuation<? super ItpActivity> continuation);

   Object fetchChecklistById(String projectId, String itpId, String activityId, String checklistId, Continuation<? super Checklist> continuation);

   Object submitTasks(ArrayList tasks, Continuation continuation);

   /**
    * The same StateFlow rule applies as for observeChecklists.
    */
   StateFlow observeTaskStatus(String projectId, String itpId, String activityId, boolean forceRefresh);

   Object fetchFilter(String projectId, String userId, Continuation<? super ItpFilter> continuation);

   Object uploadFile(ItpFileAttachmentUploadRequest request, UploadFileContinuation continuation);

   Object fetchTasks(ItpTaskFilter filter, Continuation continuation);

   Object uploadDocument(ItpDocAttachmentUploadRequest request, AttachDocumentContinuation continuation);

   Object fetchTaskFilter(String projectId, String userId, Continuation<? super ItpTaskFilter> continuation);

   Object createChecklist(ItpChecklistTemplate template, String projectId, String activityId, Continuation continuation);
}
