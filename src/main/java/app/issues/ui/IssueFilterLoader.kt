/*
 * Restores a saved issue filter into the issue filter screen. load() asks the presenter's view for
 * the filter stored under the given source and keeps it on the presenter. It then switches to the
 * main dispatcher and copies that filter into the fragment's switches, status checkboxes and
 * due-date buttons, and into the presenter's status filters, custom fields and name and id lists.
 * It ends by asking the presenter to refresh its summary texts. The fragment's ignoreUserEvents
 * flag is true for the whole UI pass and is set back to false at its end.
 */
package app.issues.ui

import app.common.AccessibilityHelper
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IssueFilterLoader(
    private val presenter: IssueFilterPresenter,
    private val source: IssuesFilter.Source
) {

    /**
     * Runs in two phases: fetching and storing the filter on the calling dispatcher, then updating
     * the UI on Main.
     */
    suspend fun load() {
        // If no filter is stored for this source, nothing changes, not even presenter.filter.
        val filter = presenter.view.loadFilter(source) ?: return


        // The Main block reads the filter back from presenter.filter rather than from this local,
        // so this assignment must come first.
        presenter.filter = filter
        // The copy is built but not kept
        IssuesFilter(
            presenter.source.value,
            filter.getAssignedToMe(),
            filter.getCapturedByMe(),
            filter.getDueDate(),
            filter.getDueDateButton(),
            filter.getAssigneeNames(),
            filter.getAssigneeIds(),
            filter.getIssueTypeNames(),
            filter.getIssueTypeIds(),
            filter.getOrgNames(),
            filter.getOrgIds(),
            filter.getStatus(),
            filter.getCreatedBy(),
            filter.getSharedIssues(),
            filter.getSort_by(),
            filter.getCustomFieldsIdMap(),
            filter.getSourceList(),
            filter.getListedInList()
        )

        // All view and presenter UI changes below run on the main thread.
        withContext(Dispatchers.Main) {
            // Without a fragment the block exits before ignoreUserEvents is raised, so the filter
            // stays stored but the screen is not updated.
            val fragment = presenter.fragment ?: return@withContext
            val filter = presenter.filter
            fragment.ignoreUserEvents = true

            val binding = fragment.activityIssueFilterBinding
            binding?.assignedToMeSwitch?.isChecked = filter.getAssignedToMe()
            binding?.capturedByMeSwitch?.isChecked = filter.getCapturedByMe()
            binding?.sharedIssuesSwitch?.isChecked = filter.getSharedIssues()

            // Status is matched by case-insensitive substring, and a null status counts as empty.
            // For example, "Open,Closed" ticks both the open and closed boxes, and null leaves
            // every status box unchecked.
            binding?.openCheckBox?.isChecked = filter.getStatus().orEmpty().contains("open", ignoreCase = true)

            binding?.closedCheckBox?.isChecked = filter.getStatus().orEmpty().contains("closed", ignoreCase = true)

            binding?.readyToInspectCheckBox?.isChecked =
                filter.getStatus().orEmpty().contains("readytoinspect", ignoreCase = true)
            binding?.workDoneCheckBox?.isChecked =
                filter.getStatus().orEmpty().contains("workdone", ignoreCase = true)
            binding?.inDisputeCheckBox?.isChecked =
                filter.getStatus().orEmpty().contains("indispute", ignoreCase = true)

            // The presenter's status filters are set from the checkboxes just written, so the two
            // agree. A null binding reads as false for every status.
            fragment.getIssuesFilterPresenter().setOpenFilter(
                isOpenSelected = binding?.openCheckBox?.isChecked == true,
                intentionallyClear = false
            )
            fragment.getIssuesFilterPresenter()
                .setWorkDoneFilter(binding?.workDoneCheckBox?.isChecked == true)
            fragment.getIssuesFilterPresenter().setClosedFilter(binding?.closedCheckBox?.isChecked == true)
            fragment.getIssuesFilterPresenter().setReadyToInspectFilter(
                isReadyToInspect = binding?.readyToInspectCheckBox?.isChecked == true,
                intentionallyClear = false
            )
            fragment.getIssuesFilterPresenter().setInDisputeFilter(
                isInDispute = binding?.inDisputeCheckBox?.isChecked == true,
                intentionallyClear = false
            )

            // These calls run for the eight switches and checkboxes only after all their checked
            // states have been set.
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.openCheckBox
            )
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.workDoneCheckBox
            )
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.closedCheckBox
            )
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.readyToInspectCheckBox
            )
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.inDisputeCheckBox
            )
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.assignedToMeSwitch
            )
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.capturedByMeSwitch
            )
            AccessibilityHelper.ContentDescriptionHelper.setSwitchContentDescription(
                context = fragment.context,
                v = binding?.sharedIssuesSwitch
            )

            // Unlike status, the due-date button is an exact case-insensitive match, so at most
            // one button is selected, and a null value selects none.
            binding?.noDate?.isSelected =
                "no date".equals(filter.getDueDateButton(), ignoreCase = true)
            binding?.overdue?.isSelected =
                "overdue".equals(filter.getDueDateButton(), ignoreCase = true)
            binding?.today?.isSelected =
                "today".equals(filter.getDueDateButton(), ignoreCase = true)

            binding?.tomorrow?.isSelected =
                "tomorrow".equals(filter.getDueDateButton(), ignoreCase = true)
            binding?.nextDays?.isSelected =
                "in next 7 days".equals(filter.getDueDateButton(), ignoreCase = true)
            binding?.afterDays?.isSelected =
                "after 7 days".equals(filter.getDueDateButton(), ignoreCase = true)

            // The first selected button, taken in this order, is passed to selectDateButton. When
            // none matches, selectDateButton is not called.
            arrayOf(
                binding?.noDate,
                binding?.overdue,
                binding?.today,
                binding?.tomorrow,
                binding?.nextDays,
                binding?.afterDays
            ).firstOrNull { it?.isSelected == true }
                ?.let {
                    fragment.getIssuesFilterPresenter().selectDateButton(it)
                }

            // Custom fields are rebuilt from scratch, so earlier entries do not survive a reload.
            fragment.getIssuesFilterPresenter().customFields.clear()
            // Each entry is split on the separator token and trimmed. For example, "12 <sep> High"
            // gives key "12" with content "High", and a three-part entry passes its third and
            // second parts in that order.
            filter.getCustomFieldsIdMap().orEmpty().forEach { mapValue ->
                val values =
                    mapValue.split("~~**keyValueSeperator**~~").map(String::trim)
                        .toMutableList()

                var customFieldValueContent: IssueCustomFieldValueContent? = null
                // Any other part count, such as an entry without the separator, still records the
                // key, but with no new value.
                when (values.size) {
                    2 -> customFieldValueContent = IssueCustomFieldValueContent(values[1])
                    3 -> customFieldValueContent =
                        IssueCustomFieldValueContent(values[2], values[1])
                }
                var currentValue: ArrayList<IssueCustomFieldValueContent>? = arrayListOf()
                // A key that repeats appends its value to the list already built, so one field can
                // hold several values.
                if (fragment.getIssuesFilterPresenter().customFields.containsKey(values[0])) {
                    currentValue = fragment.getIssuesFilterPresenter().customFields[values[0]]
                }
                if (customFieldValueContent != null) {
                    currentValue?.add(customFieldValueContent)
                }

                // The stored value is a fresh ArrayList copy of the list built for this key.
                fragment.getIssuesFilterPresenter().customFields[values[0]] =
                    ArrayList(currentValue!!)
            }

            fragment.getIssuesFilterPresenter().customFields.toString()
            // The name and id lists are replaced only when the saved string is non-empty. An empty
            // or null value leaves the presenter's previous list in place.
            if (filter.getAssigneeNames().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().assigneeNames =
                    fragment.getIssuesFilterPresenter().splitCommaList(filter.getAssigneeNames().orEmpty())
            }
            if (filter.getAssigneeIds().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().assigneeIds =
                    fragment.getIssuesFilterPresenter().splitCommaList(filter.getAssigneeIds().orEmpty())
            }

            if (filter.getOrgNames().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().orgNames =
                    fragment.getIssuesFilterPresenter().splitCommaList(filter.getOrgNames().orEmpty())
            }

            if (filter.getOrgIds().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().orgIds =
                    fragment.getIssuesFilterPresenter().splitCommaList(filter.getOrgIds().orEmpty())
            }

            if (filter.getIssueTypeNames().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().issueTypeNames =
                    fragment.getIssuesFilterPresenter().splitCommaList(filter.getIssueTypeNames().orEmpty())
            }

            if (filter.getIssueTypeIds().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().issueTypeIds =
                    fragment.getIssuesFilterPresenter().splitCommaList(filter.getIssueTypeIds().orEmpty())
            }


            // Source and listed-in lists are cleared and refilled only when the saved list is
            // non-empty, so an empty saved list keeps the current entries.
            if (filter.getSourceList().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().sourceList.clear()
                fragment.getIssuesFilterPresenter().sourceList.addAll(filter.getSourceList().orEmpty())
            }
            if (filter.getListedInList().orEmpty().isNotEmpty()) {
                fragment.getIssuesFilterPresenter().listedInList.clear()
                fragment.getIssuesFilterPresenter().listedInList.addAll(filter.getListedInList().orEmpty())
            }

            // The summary texts are refreshed only after every list above has been filled.
            fragment.getIssuesFilterPresenter().updateAssigneeText()
            fragment.getIssuesFilterPresenter().updateTypeText()
            fragment.getIssuesFilterPresenter().updateSourceText()
            fragment.getIssuesFilterPresenter().updateListedInText()
            // The flag is cleared only after every programmatic change on this screen.
            fragment.ignoreUserEvents = false



            filter.getStatus()
            filter.getDueDate()
            filter.getAssigneeIds()
            filter.getOrgIds()
            filter.getIssueTypeIds()
            filter.getSharedIssues()

        }
    }
}
