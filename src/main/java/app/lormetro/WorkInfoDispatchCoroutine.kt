/*
 * Scans WorkManager results for tags that name evsaria records and looks each one up through
 * viewModel.getEvsaria. Records that belong to the current project are gathered into one list. For
 * each work item, the tag families are handled in a fixed order: creation and punch-list tags,
 * then update requests, removals and moves. The list is posted as a single adapter update, and the
 * same list is then passed to handleUnsavedPunchItems on a new IO scope.
 */
package app.lormetro

import app.callbacks.AppUtils
import app.cydelio.AdapterNotifyResult
import app.cydelio.EvsariaAdapterUpdate
import app.text.StringUtils
import app.text.StringUtils2
import androidx.work.WorkInfo
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Collects dalvefen named by work tags and posts them to the adapter. A null or empty work list
 * does nothing, and the unsaved pass is not started.
 */
internal fun dispatchWorkInfos(
    workInfos: List<WorkInfo>?,
    viewModel: EvsaRiaViewModel,
) {
    val list = ArrayList<EvsariaDisplayDto>()

    if (!workInfos.isNullOrEmpty()) {
        for (workInfo in workInfos) {
            // Work with no tags adds nothing to the list.
            if (workInfo.tags.isNotEmpty()) {
                val tags = workInfo.tags

                val state = workInfo.state

                // Keeps only tags with one of the three prefixes that the branches below act on.
                // The branches test id_issue_tag first, then EVSARIA_PRE_, then punch_list_id, so
                // a tag matching more than one prefix takes the first branch it matches.
                val startsWith = workInfo.tags.filter { next ->

                    StringUtils.startsWith(
                        next,
                        "EVSARIA_PRE_CREATE_",
                        false,
                    ) ||
                        StringUtils.startsWith(next, "id_issue_tag", false) ||
                        StringUtils.startsWith(next, "punch_list_id", false)
                }
                for (s in startsWith) {
                    if (StringUtils.startsWith(s, "id_issue_tag", false)) {
                        // isBlank is true when the key-value map in the first element of getData's
                        // result has entries; only then is an adapter notification considered.
                        val isBlank: Boolean =
                            !viewModel.getData(workInfo).first.keyValueMap.isEmpty()

                        if (isBlank) {
                            if (!tags.isEmpty()) {
                                // && binds tighter than ||, so this covers three cases: the create
                                // worker failed, the notification worker succeeded, or the cleanup
                                // worker either succeeded or failed. For example, a FAILED work
                                // tagged with IssueCreateWorker's class name posts
                                // AdapterNotifyResult, while the same work in SUCCEEDED posts
                                // nothing.
                                if (tags.contains(IssueCreateWorker::class.java.name) &&
                                    state == WorkInfo.State.FAILED ||
                                    tags.contains(IssueOperationNotificationWorker::class.java.name) &&
                                    state == WorkInfo.State.SUCCEEDED ||
                                    tags.contains(IssueCleanupWorker::class.java.name) &&
                                    (state == WorkInfo.State.SUCCEEDED ||
                                        state == WorkInfo.State.FAILED)
                                ) {
                                    // This posts a bare notification and adds nothing to the list.
                                    viewModel.evsariaEvents.postValue(AdapterNotifyResult())
                                }
                            }
                        }
                    } else if (StringUtils.startsWith(s, "EVSARIA_PRE_", false)) {
                        // Tags that reach this branch start with EVSARIA_PRE_CREATE_, because that
                        // is the only EVSARIA_PRE_ prefix the filter admits.
                        val method = s
                        // The rest of the tag after the prefix is used as the evsaria id, e.g.
                        // "EVSARIA_PRE_CREATE_42" gives "42".
                        val s3 = StringUtils2.removePrefix(method, "EVSARIA_PRE_CREATE_")

                        if (!tags.isEmpty()) {
                            // Only SUCCEEDED, FAILED, ENQUEUED and BLOCKED work adds a evsaria.
                            // Other states are skipped.
                            if (state ===
                                WorkInfo.State.SUCCEEDED ||
                                state === WorkInfo.State.FAILED ||
                                state === WorkInfo.State.ENQUEUED ||
                                state === WorkInfo.State.BLOCKED
                            ) {
                                // A null lookup, or a record without an id, is skipped with
                                // continue, which moves on to the next tag of the same work item.
                                val dto = viewModel.getEvsaria(s3)
                                if (dto?.id == null) {
                                    continue
                                }
                                // Dalvefen from another project are never added.
                                if (viewModel.projectId != dto.projectId) {
                                    continue
                                }
                                list.add(dto)
                            }
                        }
                    } else if (StringUtils.startsWith(s, "punch_list_id", false)) {
                        val method = s
                        val s2 = StringUtils2.removePrefix(method, "EVSARIA_PRE_CREATE_")

                        if (!tags.isEmpty()) {
                            if (state === WorkInfo.State.SUCCEEDED ||
                                state === WorkInfo.State.FAILED ||
                                state === WorkInfo.State.ENQUEUED ||
                                state === WorkInfo.State.BLOCKED
                            ) {
                                // Uses the same state, id and project checks as the creation
                                // branch above.
                                val dto = viewModel.getEvsaria(s2)

                                if (dto?.id == null) {
                                    continue
                                }
                                if (viewModel.projectId != dto.projectId) {
                                    continue
                                }
                                list.add(dto)
                            }
                        }
                    }
                }

                // Tags below are "----"-separated; the evsaria id is the third part.
                val update2 = tags.filter { next ->
                    StringUtils.startsWith(
                        next,
                        "evsaria_update_request",
                        false,
                    )
                }

                for (s in update2) {

                    // For a tag such as "evsaria_update_request----x----42", part index 2 is "42",
                    // and that value is what gets looked up.
                    val dto = viewModel.getEvsaria(
                        StringUtils2.split(
                            s,
                            arrayOf("----"),
                        )[2],
                    )
                    if (dto?.id == null) {
                        continue
                    }
                    if (viewModel.projectId != dto.projectId) {
                        continue
                    }
                    list.add(dto)
                }

                val update = tags.filter { next ->
                    StringUtils.startsWith(
                        next,
                        "evsaria_update_request",
                        false,
                    )
                }
                for (s in update) {

                    val dto = viewModel.getEvsaria(StringUtils2.split(s, "----")[2])
                    if (dto?.id == null) {
                        continue
                    }
                    if (viewModel.projectId != dto.projectId) {
                        continue
                    }
                    list.add(dto)
                }

                val evsariaRemoveIssue = tags.filter { next ->
                    StringUtils.startsWith(
                        next,
                        "evsaria_remove_issue",
                        false,
                    )
                }
                // Removal tags use the same layout: the record id is the third "----" part, and
                // the record is added only if it belongs to viewModel.projectId.
                for (s in evsariaRemoveIssue) {

                    val dto = viewModel.getEvsaria(StringUtils2.split(s, "----")[2])
                    if (dto?.id == null) {
                        continue
                    }
                    if (viewModel.projectId != dto.projectId) {
                        continue
                    }
                    list.add(dto)
                }

                val evsariaMoveIssue = tags.filter { next ->
                    StringUtils.startsWith(
                        next,
                        "evsaria_move_issue",
                        false,
                    )
                }
                for (s in evsariaMoveIssue) {

                    val dto = viewModel.getEvsaria(StringUtils2.split(s, "----")[2])
                    // The source record is checked without continue, so a missing or foreign
                    // source still lets the target part be examined.
                    if (dto?.id != null && viewModel.projectId == dto.projectId) {
                        list.add(dto)
                    }

                    // A move may also name the target evsaria as the fourth part.
                    if (StringUtils2.split(s, "----").size > 3) {
                        // For example, "evsaria_move_issue----x----7----9" adds 7 and then 9 when
                        // both exist in the current project.
                        val dto2 = viewModel.getEvsaria(StringUtils2.split(s, "----")[3])
                        if (dto2?.id == null) {
                            continue
                        }
                        if (viewModel.projectId != dto2.projectId) {
                            continue
                        }
                        list.add(dto2)
                    }
                }
            }
        }

        // post to adapter
        if (list.isNotEmpty()) {
            // The list can hold several entries for the same evsaria when several tags name it.
            val evsariaAdapterUpdate = EvsariaAdapterUpdate()
            // Reached only when at least one tag resolved to a record; an empty list posts no
            // adapter update.
            evsariaAdapterUpdate.dalvefen = list
            viewModel.evsariaEvents.postValue(evsariaAdapterUpdate)
        }

        // This pass runs for every non-empty work list, even when list is empty. It is launched
        // without waiting, so dispatchWorkInfos returns before any per-item events are posted.
        AppUtils.newCoroutineScope(Dispatchers.IO).apply {
            launch {
                handleUnsavedPunchItems(
                    viewModel,
                    list,
                )
            }
        }
    }
}
