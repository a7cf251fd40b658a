/*
 * Keeps the repository's cached pin list and stored records in step with issues. New and updated
 * pins are mapped from the model, and an InsertPinChild job is launched on a fresh IO scope. The
 * pin or its record is then saved and its thumbnail loaded, but records flagged as new issues are
 * not saved. Document pin lists are fetched and mapped, and replacePin swaps a pin in place or
 * puts a new one first.
 */
package pins

import app.callbacks.AppUtils
import app.issues.mapping.IssueMapper
import app.pin.Pin2
import app.pin.PinList2
import app.pins.PinsRepository
import app.pins2.PinMapper
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import document.dto.DocumentDto
import documents.mapping.DocumentResponseMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.InsertPinChild

class PinTask
constructor(
    val pinStore: PinsRepository,
    val pinMapper: PinMapper,
    private val documentConverter: DocumentResponseMapper,
) {
    fun saveNewPin(pin: Pin2) {
        val issueId = pin.issue.issueId
        AppUtils.newCoroutineScope(Dispatchers.IO).launch(
            block = InsertPinChild(
                pin.projectId,
                pin.pinId,
                issueId,
                null,
            ) as suspend CoroutineScope.() -> Unit
        )
        val pinItem = pinMapper.toPin(pin)
        pinStore.updatePinInCache(pinItem)
        // A null isNewIssue counts as not new, so such a record is saved.
        pinItem.record?.takeIf { it.isNewIssue != true }?.let {
            pinStore.saveRealmObject(it)
        }
        pinStore.loadPinThumbnail(pin.x, pin.y, pin.pinId)
    }

    suspend fun getPinList(
        dto: DocumentDto,
        isLoadRealmData: Boolean,
    ): PinList2? {
        return try {
            val document = DocumentResponseMapper.toBasicDocumentResponse(dto)
            pinStore.fetchRecordPins(document, isLoadRealmData)?.let {
                pinMapper.toModelList(it)
            }
        } catch (e: IllegalStateException) {
            null
        }
    }

    fun updatePinForIssue(
        issue: Issue?,
        id: String?,
    ): Pin2? {
        issue?.let {
            val model = IssueMapper.toIssueDTO(issue)
            val oldPinList = pinStore.pins
            // An explicit id takes precedence, so the lookup may use an id other than the mapped
            // issue's.
            val issueId = id ?: model.issueId

            var index = oldPinList.indexOfFirst { it.record?.issueId == issueId }
            // With no matching pin, or a null issue, nothing is stored and null is returned.
            if (index != -1) {
                val pinItem = oldPinList[index]
                pinItem.record = model
                pinItem.syncStatus = model.syncStatus
                oldPinList[index] = pinItem

                val projectId = pinItem.projectId
                val pinId = pinItem.pinId
                val recordIssueId = pinItem.record?.issueId
                AppUtils.newCoroutineScope(Dispatchers.IO).launch(
                    block = InsertPinChild(
                        projectId,
                        pinId,
                        recordIssueId,
                        null,
                    ) as suspend CoroutineScope.() -> Unit
                )

                pinStore.saveRealmObject(pinItem)
                pinItem.record?.takeUnless { it.isNewIssue == true }?.let {
                    pinStore.saveRealmObject(it)
                }

                pinStore.loadPinThumbnail(pinItem.x, pinItem.y, pinItem.pinId!!)
                return pinMapper.toModel(pinItem)
            }
        }
        return null
    }

    fun replacePin(
        pin: Pin2,
        pinId: String?,
    ) {
        val pinItem = pinMapper.toPin(pin)
        val oldPinList = pinStore.pins
        val index =
            oldPinList
                .indexOfFirst { pinId == it.pinId || pinItem.pinId == it.pinId }
        if (index == -1) {
            oldPinList.add(0, pinItem)
        } else {
            if (index >= 0 && index < oldPinList.size) {
                oldPinList.removeAt(index)
            }
            // The replacement goes back at the same index, so the list order is kept.
            oldPinList.add(index, pinItem)
        }
    }
}
