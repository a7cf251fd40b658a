/*
 * Dispatches one click listener, chosen by an integer case, to one of fourteen actions spread
 * across list adapters, view holders, dialogs and fragments. The constructor fixes three untyped
 * parameters and the case. onClick casts each parameter to the type that case expects, so a wrong
 * pairing surfaces as a ClassCastException at click time, not at construction. Most branches read
 * or toggle selection state owned by the adapter or holder passed in, then report the result
 * through that object's listener or callback. Cases 0 to 12 are listed explicitly, and every other
 * value falls through to the mail select-value branch.
 */
package app.lobby

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import app.callback.ResultCallback
import app.common.ExpandState
import app.dailyreports.equipment.DailyReportSummaryAdapter
import document.dto.DocumentDto
import app.drawings2.DrawingsListAdapter
import app.issues.dto.CustomFieldDto
import app.issues.ui.IssueListAdapter
import app.issues.ui.ListedInSearchItem
import app.issues.ui.SearchResultAdapter
import app.issues.ui.SourceSearchItem
import app.mail.ui.AttachmentListAdapter
import soltalio.SoltaLioDateViewHolder
import soltalio.MailSelectValueViewHolder
import app.itp.ui.ItpTypeAdapter
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectLoadEvent
import mail.ui.SelectableItem
import app.ui.binding.AssigneeSelectionItemBinding
import app.ui.binding.ChecklistItemDateBinding
import app.ui.binding.DrawingItemBinding
import app.ui.binding.ItemViewBinding
import app.ui.binding.ProjectSelectionItemBinding
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter
import com.oracle.aconex.data.itp.itpModels.ItpType
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [case] selects which action runs
 * and determines how the three parameters are interpreted.
 */
class ClickHandler(
    private val firstParam: Any?,
    private val secondParam: Any?,
    private val thirdParam: Any?,
    private val case: Int
) : View.OnClickListener {

    /**
     * Each branch casts firstParam, secondParam and thirdParam in the order the listener was built
     * with. The else branch runs for every case outside 0 to 12.
     */
    override fun onClick(v: View) {
        when (case) {
            0 -> {
                val adapter = firstParam as LobbyListAdapter
                val binding = secondParam as ProjectSelectionItemBinding
                val project = thirdParam as ProjectEntry
                // Case 0 starts a project load only when
                // LobbyListAdapter.noneInProgress(adapter.items) returns true; otherwise the tap
                // does nothing at all.
                if (LobbyListAdapter.noneInProgress(adapter.items)) {
                    binding.selectionProgress.visibility = View.VISIBLE
                    // The project code is stored as pendingScrollKey before handle() is called, so
                    // it is already set while the selected event is dispatched.
                    adapter.pendingScrollKey = project.code
                    adapter.eventSink.handle(ProjectLoadEvent.ProjectLoadEventSelected(project))
                }
            }

            1 -> {
                val adapter = firstParam as DailyReportSummaryAdapter
                val row = secondParam as DailyReportsRowsDto
                val holder = thirdParam as DailyReportSummaryAdapter.RowViewHolder
                val id = row.id
                // The title comes from the holder's displayed description text rather than from
                // the row DTO, so it is whatever text the holder currently shows.
                val title = holder.descriptionText.text.toString()
                adapter.listener.onRowSelected(id, title)
            }

            2 -> {
                val binding = firstParam as DrawingItemBinding
                val adapter = secondParam as DrawingsListAdapter
                val document = thirdParam as DocumentDto
                // A null checkbox counts as unchecked and takes the removal path.
                val isChecked = binding.attachmentSelectionCheckBox?.isChecked == true
                val selectedIds = adapter.selectedIds
                if (isChecked) {
                    // add mutates the adapter's list in place. The distinct copy then replaces
                    // adapter.selectedIds, so a repeated id appears once: [a, b, a] becomes [a, b]
                    // before the listener sees it.
                    selectedIds.add(document.documentId)
                    val distinctIds = adapter.selectedIds.distinctBy { it } as ArrayList<String>
                    adapter.selectedIds = distinctIds
                    adapter.selectionListener?.onSelectionChanged(distinctIds)
                } else {
                    // Only the first occurrence of the id is removed, and the listener receives
                    // the same list instance the adapter holds.
                    selectedIds.remove(document.documentId)
                    adapter.selectionListener?.onSelectionChanged(adapter.selectedIds)
                }
            }

            // Case 3 forwards the checklist item and its date text view to the date handler, and
            // always passes true as the last argument.
            3 -> (firstParam as InspectionDetailAdapter.DateItemTypeHandler).onDateValueClick(
                secondParam as InspectionDetailAdapter.ChecklistAdapterItem,
                (thirdParam as ChecklistItemDateBinding).dateText,
                true
            )

            4 -> {
                val adapter = firstParam as IssueListAdapter
                val binding = secondParam as ItemViewBinding
                val item = thirdParam as SelectableItem
                // selected is the inverse of current membership, so the avatar is drawn in its
                // after-tap state: an item already recorded is drawn unselected.
                val selected = !adapter.containsRecord(item)
                adapter.bindAvatar(adapter.context, binding, selected)
                // The item must be a ListedInSearchItem. The first listing with the same recordId
                // is passed on; nothing is passed when listings are null or none match.
                val matches = adapter.issues?.filter {
                    it.recordId == (item as ListedInSearchItem).itemId
                }
                matches?.firstOrNull()?.let { adapter.onItemClick(it) }
            }

            5 -> {
                val adapter = firstParam as SearchResultAdapter
                val binding = secondParam as ItemViewBinding
                val item = thirdParam as SelectableItem
                val selected = !adapter.isIssueLinked(item)
                adapter.bindIcon(adapter.context, binding, selected)
                // Case 5 applies the same inverse-membership idea through isIssueLinked. Both
                // lists are filtered with the item cast to SourceSearchItem, and a null list gives
                // null matches, which the choice below treats as empty.
                val primaryMatches = adapter.issues?.filter {
                    it.recordId == (item as SourceSearchItem).itemId
                }
                val secondaryMatches = adapter.secondaryIssues?.filter {
                    it.recordId == (item as SourceSearchItem).itemId
                }
                // Prefer a match from the primary sources, then fall back to the secondary ones
                val source = if (!primaryMatches.isNullOrEmpty()) {
                    primaryMatches[0]
                } else if (!secondaryMatches.isNullOrEmpty()) {
                    secondaryMatches[0]
                } else {
                    null
                }
                // When neither list matches, nothing is passed on and the tap only repaints the
                // icon.
                source?.let { adapter.onItemClick(it) }
            }

            6 -> {
                val collapseButton = firstParam as ImageView
                val expandButton = secondParam as ImageView
                val fragment = thirdParam as DocumentDetailFragment
                // Case 6 swaps the buttons so only collapse shows, then reports EXPAND. A null
                // resultCallback skips the report, but the buttons still swap.
                collapseButton.visibility = View.VISIBLE
                expandButton.visibility = View.GONE
                fragment.resultCallback?.onResult(ExpandState.EXPAND)
            }

            7 -> {
                // Case 7 behaves like case 6, but both buttons may be null and are skipped if so,
                // while the directly passed callback is always invoked.
                val collapseButton = firstParam as ImageView?
                val expandButton = secondParam as ImageView?
                val callback = thirdParam as ResultCallback
                collapseButton?.visibility = View.VISIBLE
                expandButton?.visibility = View.GONE
                callback.onResult(ExpandState.EXPAND)
            }

            8 -> {
                val fragment = firstParam as IssueDetailBaseFragment<*>
                // The date arrives in a Ref.ObjectRef, so its element is read at click time rather
                // than when the listener was built. A null element is passed on as null, together
                // with false as the first argument.
                val selectedDate = secondParam as Ref.ObjectRef<Date?>
                val customField = thirdParam as CustomFieldDto
                fragment.updateDateCustomField(false, selectedDate.element, customField)
            }

            9 -> {
                val dialog = firstParam as Dialog
                val selectedOption = secondParam as Ref.IntRef
                val fragment = thirdParam as ItpAddAttachmentListFragment
                dialog.dismiss()
                // Case 9 dismisses the dialog and stores option 3 in the shared IntRef, so code
                // holding that ref sees the choice. It then passes the same 3 to handleFlag.
                selectedOption.element = 3
                fragment.handleFlag(3)
            }

            10 -> {
                val adapter = firstParam as ItpTypeAdapter
                val binding = secondParam as AssigneeSelectionItemBinding
                val type = thirdParam as ItpType
                // The icon is updated before the set changes, using negated membership, which is
                // the state the type will have after the toggle.
                adapter.updateCheckIcon(binding.root.context, binding, !adapter.selectedTypes.contains(type))
                val selectedTypes = adapter.selectedTypes
                // The membership toggle works like this: a type already present is removed, and an
                // absent one is added. onSelected then receives the adapter's own collection, not
                // a copy.
                if (selectedTypes.contains(type)) {
                    selectedTypes.remove(type)
                } else {
                    selectedTypes.add(type)
                }
                adapter.onSelected.invoke(selectedTypes)
            }

            11 -> {
                val adapter = firstParam as AttachmentListAdapter
                val attachment = secondParam as TotalFileAttachment
                val holder = thirdParam as AttachmentListAdapter.AttachmentViewHolder
                // Case 11 leaves all handling to the adapter, passing it the attachment and its
                // holder.
                adapter.onFileAttachmentClicked(attachment, holder)
            }

            12 -> {
                val holder = firstParam as SoltaLioDateViewHolder
                val itemHolder = secondParam as SoltaLioDateViewHolder
                val filter = thirdParam as SoltaLioDateDisplayDto
                val binding = itemHolder.binding
                // currentDateType takes the end-date layout's tag as text. Kotlin turns a null tag
                // into the string "null" here rather than throwing.
                holder.currentDateType = binding.customDateEndLayout.tag.toString()
                // A different date type header invalidates the previously chosen range
                if (filter.selectedDateTypeHeader != (binding.customDateEndLayout as RelativeLayout).tag.toString()) {
                    filter.startDate = null
                    filter.endDate = null
                }
                // endDate is read after the possible reset, so a cleared range sends the current
                // time via Date() as the end date.
                val endDate = filter.endDate
                // The two calls differ only in the trailing argument: when a start date is set,
                // its epoch milliseconds are appended; otherwise that argument is omitted.
                if (filter.startDate != null) {
                    holder.adapterListener.onCustomDateChanged(
                        filter.selectedDateType,
                        holder.currentDateType,
                        endDate ?: Date(),
                        holder.selectedHeader,
                        holder.position,
                        false,
                        true,
                        filter.startDate,
                        null,
                        filter.startDate?.time ?: -1L
                    )
                } else {
                    holder.adapterListener.onCustomDateChanged(
                        filter.selectedDateType,
                        holder.currentDateType,
                        endDate ?: Date(),
                        holder.selectedHeader,
                        holder.position,
                        false,
                        true,
                        filter.startDate,
                        null
                    )
                }
            }

            else -> {
                val holder = firstParam as MailSelectValueViewHolder
                val value = secondParam as MailSelectValueDto
                val itemHolder = thirdParam as MailSelectValueViewHolder
                // The checkbox state is read from the item holder; a null binding makes !! throw.
                val isChecked = (itemHolder.binding!!.checkBox as CheckBox).isChecked
                // The tapped value is made the holder's selectedValue and tagged with selectAllKey
                // as its mailBox before any comparison, so the comparisons below use this value.
                holder.selectedValue = value
                value.mailBox = holder.selectAllKey
                val selectedValues = holder.values
                val selected = holder.selectedValue
                val callback = holder.listener
                if (isChecked) {
                    // Checking adds the value unless an equal one already exists under the field's
                    // rule. For "attribute", a tapped "A" is skipped when any stored entry has
                    // value "A", even if the ids differ.
                    if (selectedValues.size >= 1) {
                        var alreadySelected = false
                        for (existing in selectedValues) {
                            // Attribute filters match by value, the id-based filters by id
                            val isSame = when (holder.fieldKey) {
                                "fourthattribute", "attribute", "thirdattribute", "secondaryattribute" ->
                                    selected?.value == existing.value

                                "tostatusid", "reasonforissueid", "corrtypeid" ->
                                    selected!!.id == existing.id

                                else ->
                                    if (selected!!.id != null) selected.id == existing.id
                                    else selected.value == existing.value
                            }
                            if (isSame) {
                                alreadySelected = true
                            }
                        }
                        if (!alreadySelected && selected != null) {
                            selectedValues.add(selected)
                        }
                    } else if (selected != null) {
                        // With an empty list there is nothing to compare against, so a non-null
                        // value is added directly.
                        selectedValues.add(selected)
                    }
                    // The listener receives the count, null, the field key and the holder's own
                    // list.
                    callback.setValues(selectedValues.size, null, holder.fieldKey, selectedValues)
                } else {
                    // Unchecking removes matches from a copy, never from the list being iterated.
                    // The holder's list is then cleared and refilled from that copy, so it keeps
                    // the same instance.
                    val remaining = ArrayList<MailSelectValueDto>()
                    remaining.addAll(selectedValues)
                    selectedValues.forEachIndexed { index, existing ->
                        when (holder.fieldKey) {
                            "fourthattribute", "attribute", "thirdattribute", "secondaryattribute" -> {
                                if (existing.value == selected!!.value) {
                                    remaining.removeAt(index)
                                }
                            }

                            "tostatusid", "reasonforissueid", "corrtypeid" -> {
                                if (existing.id == selected!!.id) {
                                    remaining.remove(existing)
                                }
                            }

                            else -> {
                                if (if (selected!!.id != null) existing.id == selected.id
                                    else existing.value == selected.value
                                ) {
                                    remaining.removeAt(index)
                                }
                            }
                        }
                    }
                    selectedValues.clear()
                    selectedValues.addAll(remaining)
                    // The count reported is remaining.size, which equals the refilled list's size.
                    callback.setValues(remaining.size, null, holder.fieldKey, selectedValues)
                }
            }
        }
    }
}
