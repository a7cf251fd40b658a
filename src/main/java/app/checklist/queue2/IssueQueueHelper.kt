/*
 * Handles upload-queue events for issue requests. New requests are saved into the single stored
 * queue record in Realm, then either handed straight to the request sender or kept in the queue
 * manager's in-memory pendingRequests list. An offline request for an issue that is already
 * pending has its photo list merged into that pending entry. handleResponse settles a processed
 * upload by status, updating pendingRequests, the database and the issue's observer, and then
 * emits an IssueUpload on an IO coroutine. saveIssueRequest runs up to two Realm transactions,
 * each on its own instance that is passed to refreshAndClose afterwards.
 */
package app.checklist.queue2

import android.text.TextUtils
import app.callbacks.AppUtils
import app.di17.AconexQueueFacade
import app.pin.queue.IssueUpload
import app.pin.queue.PinUpload
import app.pin.queue.RequestObserver
import app.pin.queue.ResponseSource
import app.pin.queue.SourceAware
import app.pin.queue.UploadQueueManager
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.queue.IRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.QueueRequestData
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import io.realm.Realm
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shares the queue manager's pendingRequests list and observers map with the queue, and forwards
 * requests that skip the queue to requestSender.
 */
class IssueQueueHelper(
  private val queue: UploadQueueManager,
  private val requestSender: AconexQueueFacade
) : RequestObserver<IRequest, SourceAware<IRequest>> {

  /**
   * Both pin callbacks cast to IssueUpload, so any other SourceAware passed here throws a
   * ClassCastException before handleResponse runs.
   */
  override fun onPinAdded(upload: SourceAware<IRequest>) = handleResponse(upload as IssueUpload)
  override fun onPinUpdated(upload: SourceAware<IRequest>) = handleResponse(upload as IssueUpload)

  override fun onPinRemoved(upload: SourceAware<IRequest>) {
    // The removed upload is emitted directly, without the status handling that handleResponse
    // applies.
    queue.responseFlow.tryEmit(upload as IssueUpload)
  }

  override fun onRequestFailed(request: IRequest) {
    // This method only writes the failed request back through updateIssueRequest and leaves
    // pendingRequests unchanged.
    IssueRequest.updateIssueRequest(request as IssueRequest)
  }

  override fun onIssueSucceeded(request: IRequest) {
    val issueRequest = request as IssueRequest
  }

  override fun onIssueRemoved(request: IRequest) {
    val issueRequest = request as IssueRequest
    // The lookup uses IssueRequest equality, so an equal entry is swapped for this instance at the
    // same position; with -1 nothing changes.
    val position = queue.pendingRequests.indexOf(issueRequest)
    if (position >= 0) {
      queue.pendingRequests[position] = issueRequest
    }
  }

  override fun onRequestAdded(request: IRequest) {
    var issueRequest = request as IssueRequest

    // The persisted result replaces the argument for the rest of the method; a null result keeps
    // the original request.
    val persisted = saveIssueRequest(issueRequest)
    if (persisted != null) {
      issueRequest = persisted
    }

    // After this rewrite, UPDATE_ISSUE_UQ requests take the issue-module update branch below, so
    // only CREATE_ISSUE_UQ reaches the offline check.
    if (issueRequest.requestType == IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.type) {
      issueRequest.requestType = IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.type
    }

    // Any request with a evsaria id goes straight to the sender whatever its type, and is never
    // queued.
    if (!TextUtils.isEmpty(issueRequest.evsariaId)) {
      requestSender.addRequest(issueRequest)
      return
    }

    val createOffline =
      issueRequest.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_UQ.type
    val updateOffline =
      issueRequest.requestType == IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.type

    // Offline types are queued or merged. Issue-module types go to the sender. Any other type has
    // been saved but is neither sent nor queued.
    if (createOffline || updateOffline) {
      // A request not yet in pendingRequests, judged by equals, is appended and the method
      // returns; one already present falls through to the merge loop after this if/else.
      if (!queue.pendingRequests.contains(issueRequest)) {
        if (!TextUtils.isEmpty(issueRequest.evsariaId)) {
          return
        }
        queue.pendingRequests.add(issueRequest)
        return
      }
    } else {
      val updateIssueModule =
        issueRequest.requestType == IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.type
      if (updateIssueModule) {
        val saved = saveIssueRequest(issueRequest)
        val queued = findQueuedIssue(issueRequest)
        // The request is saved again here, and the sender receives the saved copy, else the
        // pending entry with the same issueId, else the request itself.
        requestSender.addRequest(saved ?: queued ?: issueRequest)
        return
      }

      val createIssueModule =
        issueRequest.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type
      if (createIssueModule) {
        val saved = saveIssueRequest(issueRequest)
        // A creation is sent only when saving yields a result, so a null save leaves it neither
        // sent nor queued.
        if (saved != null) {
          requestSender.addRequest(saved)
        }
        return
      }

      return
    }

    // Pending request already exists; merge photo lists if the queued request is not in progress.
    for (pending in queue.pendingRequests) {
      // Only the first matching pending entry that is not IN_PROGRESS is merged, so an upload in
      // flight never has its photos edited; if none qualifies, nothing changes.
      if (pending is IssueRequest) {
        if (pending.issueId == issueRequest.issueId) {
          val queuedInProgress =
            pending.issueRequestStatus == QueueRequestStatus.IN_PROGRESS.status

          if (queuedInProgress) {
            continue
          }

          issueRequest.issueRequestStatus = QueueRequestStatus.NOT_PROCESSED.status
          // The position is taken before the photo list is edited and is used to re-place the entry
          // at the end.
          val position = queue.pendingRequests.indexOf(pending)

          var mergedPhotos = mutableListOf<PhotoRequest>()
          val removed = ArrayList<PhotoRequest>()
          val newPhotos = ArrayList<PhotoRequest>()

          // The merged list starts from the pending photos, and the incoming photos are split by
          // isRemoved into removed and newPhotos.
          pending.photoList?.let { mergedPhotos.addAll(it) }
          issueRequest.photoList
            ?.filter { !it.isRemoved }
            ?.let { newPhotos.addAll(it) }
          issueRequest.photoList
            ?.filter { it.isRemoved }
            ?.let { removed.addAll(it) }

          // Each removed photo found by equals is dropped from the merged list. For example,
          // pending [A, B] with incoming [B removed, C] leaves merged [A] and newPhotos [C].
          if (removed.isNotEmpty()) {
            for (photo in removed) {
              if (mergedPhotos.isNotEmpty()) {
                if (mergedPhotos.contains(photo)) {
                  mergedPhotos.remove(mergedPhotos.removeAt(mergedPhotos.indexOf(photo)))
                }
              }
            }
            removed.clear()
          }

          // New photos are appended and any entry still flagged isRemoved is filtered out later,
          // so the example becomes [A, C].
          mergedPhotos.addAll(newPhotos)

          if (mergedPhotos.isEmpty()) {
            mergedPhotos.addAll(newPhotos)
          } else {
            for (photo in newPhotos) {
              val exists = mergedPhotos.contains(photo)
              if (!exists) {
                mergedPhotos.add(photo)
              } else {
                if (photo.isRemoved) {
                  for (existing in mergedPhotos) {
                    if (existing.fileUri == photo.fileUri) {
                      existing.isRemoved = photo.isRemoved
                    }
                  }
                }
              }
            }
            mergedPhotos = mergedPhotos.filter { !it.isRemoved }.toMutableList()
          }

          // The merged photos are copied into a RealmList, then pending.photoList is rewritten in
          // place, skipping duplicates; if that list is null, nothing is stored.
          val realmPhotos = RealmList<PhotoRequest>()
          for (photo in mergedPhotos) {
            realmPhotos.add(photo)
          }

          pending.photoList?.clear()
          for (photo in realmPhotos) {
            val contains = pending.photoList?.contains(photo) ?: false
            if (!contains) {
              pending.photoList?.add(photo)
            }
          }

          if (realmPhotos.isEmpty()) {
            pending.photoList?.clear()
          }

          try {
            // indexOf may give -1, making removeAt throw, so the error is swallowed. The merged
            // request goes back in the same queue position.
            queue.pendingRequests.removeAt(position)
            queue.pendingRequests.add(position, pending)
          } catch (ignored: Exception) {
          }
          return
        }
      }
    }
  }

  /**
   * Linear scan that returns the first pending IssueRequest with an equal issueId. A
   * non-IssueRequest entry compares as null, so an argument with a null issueId can stop at such
   * an entry and return null.
   */
  fun findQueuedIssue(issueRequest: IssueRequest): IssueRequest? {
    for (pending in queue.pendingRequests) {
      if ((pending as? IssueRequest)?.issueId == issueRequest.issueId) {
        return pending as? IssueRequest
      }
    }
    return null
  }

  fun handleResponse(upload: IssueUpload) {
    val response: IssueUpload?
    IssueRequest.replaceIssueRequestIfRequired(upload.request)
    val request = upload.request
    if (request != null && request.issueRequestStatus == QueueRequestStatus.SUCCESS.status) {
      response = IssueUpload(
        request.issueId,
        request.issueRequestStatus,
        request,
        ResponseSource.ON_ITEM_PROCESSED
      )
      response.issue = upload.issue

      val queued = findQueuedIssue(request)
      if (queued != null) {
        // The index is looked up just before removal, and the exception is swallowed, so a missing
        // entry (-1) does not stop the database removal and observer step.
        try {
          queue.pendingRequests.removeAt(
            queue.pendingRequests.indexOf(queued)
          )
        } catch (ignored: Exception) {
        }
      }

      IssueRequest.removeIssueFromTheDb(request)
      // Observers are keyed by issueId, and processNext runs before the observer is removed from
      // the map.
      val observer = queue.observers[upload.request?.issueId]
      if (observer != null) {
        observer.processNext()
        queue.observers.remove(upload.request?.issueId)
      }
    } else if (request != null && request.issueRequestStatus == QueueRequestStatus.NON_TRANSIENT_ERROR.status) {
      response = IssueUpload(
        request.issueId,
        request.issueRequestStatus,
        request,
        ResponseSource.ON_ITEM_PROCESSED
      )
      response.issue = upload.issue

      val queued = findQueuedIssue(request)
      if (queued != null) {
        try {
          queue.pendingRequests.removeAt(
            queue.pendingRequests.indexOf(queued)
          )
        } catch (ignored: Exception) {
        }
      }

      IssueRequest.removeIssueFromTheDb(request)
      val observer = queue.observers[upload.request?.issueId]
      if (observer != null) {
        observer.processNext()
        queue.observers.remove(upload.request?.issueId)
      }
    } else if (
      request != null && (
        request.issueRequestStatus == QueueRequestStatus.NOT_PROCESSED.status ||
          request.issueRequestStatus == QueueRequestStatus.TRANSIENT_ERROR.status
        )
    ) {
      response = IssueUpload(
        request.issueId,
        request.issueRequestStatus,
        request,
        ResponseSource.ON_ITEM_PROCESSED
      )
      response.issue = upload.issue

      // The queue is stopped first. Unlike the two branches above, the database record is updated
      // rather than deleted, while the entry still leaves pendingRequests.
      queue.stopQueue()
      val queued = findQueuedIssue(request)
      if (queued != null) {
        queue.pendingRequests.remove(queued)
      }

      IssueRequest.updateIssueRequestInDbAfterUpdate(request)
      val observer = queue.observers[upload.request?.issueId]
      if (observer != null) {
        observer.processNext()
        queue.observers.remove(upload.request?.issueId)
      }
    } else {
      response = null
    }

    // Emission runs on a new IO coroutine, after the list, database and observer changes above
    // have already been made.
    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
      response?.let { queue.sendResponseToObservers(it) }
    }
  }

  fun saveIssueRequest(issueRequest: IssueRequest): IssueRequest? {
    // RequestDataLookup stores an unmanaged copy of the record with id "Request_Id" in lookupRef,
    // or null when no such record exists.
    val lookupRef = Ref.ObjectRef<QueueRequestData?>()
    val realmLookup = Realm.getDefaultInstance()
    try {
      realmLookup.executeTransaction(RequestDataLookup(lookupRef))
    } finally {
      // Being in finally, refreshAndClose runs even if the transaction throws.
      refreshAndClose(realmLookup)
    }

    var saved: IssueRequest?
    val requestData = lookupRef.element
    // With no stored record, RequestDataSaver runs in a second transaction and whatever it puts in
    // savedRef is returned.
    if (requestData == null) {
      val savedRef = Ref.ObjectRef<IssueRequest?>()
      val realmSave = Realm.getDefaultInstance()
      try {
        realmSave.executeTransaction(RequestDataSaver(issueRequest, savedRef))
      } finally {
        refreshAndClose(realmSave)
      }
      saved = savedRef.element
    } else {
      // requestData is an unmanaged copy, so appending to its list reaches Realm only through the
      // QueueDataSaver write, which copies the whole record back with copyToRealmOrUpdate.
      if (!IssueRequest.doesRequestExistInDb(issueRequest, requestData)) {
        issueRequest.issueRequestStatus = QueueRequestStatus.NOT_PROCESSED.status
        requestData.issueUploadRequestList?.add(issueRequest)

        val realmUpdate = Realm.getDefaultInstance()
        try {
          realmUpdate.executeTransaction(QueueDataSaver(requestData))
        } finally {
          refreshAndClose(realmUpdate)
        }
        saved = issueRequest
      } else {
        // When the request already exists in the record, mergeIssueRequestInDb supplies the result
        // instead, and no further transaction is opened here.
        saved = IssueRequest.mergeIssueRequestInDb(issueRequest, requestData)
      }
    }
    return saved
  }
}
