/*
 * Builds the custom-field filter list once an issue configuration has loaded, then shows it in the
 * filter screen. invokeSuspend collects the family ids that the converted issue types use. It then
 * takes the config's own selectable fields plus one disabled selectable field per family from the
 * issue types, and keeps only fields whose family appears in that set, one field per family. The
 * kept fields become DTOs sorted by lowercase label and replace the contents of
 * presenter.fieldItems. The fragment's binding views are then toggled, and the footer shows only
 * when fieldItems is non-empty.
 */
package app.issues.ui

import android.view.View
import app.callbacks.ViewFinder
import account.model.CustomField
import account.model.IssueConfig
import app.issues.dto.CustomFieldDto
import app.issues.dto.IssueTypeDto
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineModule
import app.ui4.ViewUtils

/**
 * Holds the loaded config result and the presenter whose fieldItems and fragment views it updates.
 */
class CustomFieldsFilterContinuation(
    private val result: CoroutineResult<IssueConfig?>,
    private val presenter: IssueFilterPresenter,
) {

    /**
     * Returns Unit when the presenter has a fragment and null when it has none, after fieldItems
     * has already been updated.
     */
    fun invokeSuspend(): kotlin.Unit? {
        // The !! throws NullPointerException on a failed or null result, so this must only run
        // with a loaded config.
        val data = result.getOrNull()!!

        val originalItems = data.customFields
        // These family ids come from the DTO form of the issue types and act as the allow-list
        // applied at the filtering step further down.
        val srcIssueTypeIds: Iterable<IssueTypeDto>? = CoroutineModule.toIssueTypeDtos(data.issueTypes)
        val familyIds: MutableList<String?> = mutableListOf()
        if (srcIssueTypeIds != null) {
            for (issueTypeDto in srcIssueTypeIds) {
                // An issue type with null customFields is skipped rather than ending the outer
                // loop.
                for (customFieldDto: CustomFieldDto in issueTypeDto.customFields ?: continue) {
                    if (!familyIds.contains(customFieldDto.familyId)) {
                        familyIds.add(customFieldDto.familyId)
                    }
                }
            }
        }

        // Stays null when the config has no custom fields, and then the issue-type fields below
        // are never added.
        var customFieldItems: MutableList<CustomField>? = null
        if (originalItems != null) {
            customFieldItems = mutableListOf()
            for (element in originalItems) {
                if (isSelectable(element)) {
                    customFieldItems.add(element)
                }
            }
        }
        // One disabled field per family id, taken from all issue types
        val uniqueMap = hashMapOf<String, CustomField>()
        val issueTypes = data.issueTypes
        if (issueTypes != null) {
            for (issueType in issueTypes) {
                val customFields = issueType.customFields
                if (customFields != null) {
                    // Only disabled fields are taken from issue types; enabled ones count only if
                    // they are in the config-level list.
                    val selectable = customFields.filter { it.enabled == false && isSelectable(it) }
                    for (elem in selectable) {
                        // Null family ids share one key, so a later issue type overwrites an
                        // earlier one with the same family, and only the last field of each family
                        // is kept.
                        val key = elem.familyId ?: ""
                        uniqueMap[key] = elem
                    }
                }
            }
        }

        // contains uses CustomField equality, so a field already in the config list is not added
        // twice.
        for (customField in uniqueMap.values) {
            customFieldItems?.let {
                if (!it.contains(customField)) {
                    it.add(customField)
                }
            }
        }
        // When nothing is selectable, fieldItems keeps its earlier contents and only the footer is
        // updated.
        val isEmpty = customFieldItems.isNullOrEmpty()
        val fieldList = presenter.fieldItems
        if (!isEmpty) {
            val list: MutableList<CustomField> = mutableListOf()
            // A field whose family id no field in the issue type DTOs uses is dropped here.
            for (memberCustomField in customFieldItems!!) {
                if (familyIds.contains(memberCustomField.familyId)) {
                    list.add(memberCustomField)
                }
            }
            if (list.isNotEmpty()) {
                val seenFamilyIds = mutableSetOf<String?>()
                val dedupedList: MutableList<CustomField> = mutableListOf()
                for (element in list) {
                    // Set.add returns false for a repeated family, so the first field of each
                    // family wins; families [A, A, B] give [A, B].
                    if (seenFamilyIds.add(element.familyId)) {
                        dedupedList.add(element)
                    }
                }
                list.clear()
                list.addAll(dedupedList)
            }
            val items1: MutableList<CustomFieldDto>
            // Both branches give fieldItems the same sorted contents, and the only difference is
            // whether it is cleared before the add.
            if (fieldList.isNotEmpty()) {
                fieldList.clear()
                // A null conversion result leaves fieldItems empty, which hides the footer below.
                val list3: List<CustomFieldDto>? = CoroutineModule.toCustomFieldDtos(list)
                if (list3 != null) {
                    val sortedList = ArrayList(
                        list3.sortedWith(CaseInsensitiveNameComparator())
                    )
                    items1 = sortedList
                } else {
                    items1 = ArrayList()
                }
            } else {
                val list4: List<CustomFieldDto>? = CoroutineModule.toCustomFieldDtos(list)
                if (list4 != null) {
                    val sortedList4 = ArrayList(
                        list4.sortedWith(CaseInsensitiveNameComparatorAlt())
                    )
                    items1 = sortedList4
                } else {
                    items1 = ArrayList()
                }
            }
            fieldList.addAll(items1)
            val issuesFilterPresenter = presenter.fragment
            if (issuesFilterPresenter != null) {
                val binding = issuesFilterPresenter.activityIssueFilterBinding
                if (binding != null) {
                    val sixthRow = binding.customFieldsRow
                    if (sixthRow != null) {
                        ViewUtils.hide(sixthRow)
                    }
                }
                val binding2 = issuesFilterPresenter.activityIssueFilterBinding
                if (binding2 != null) {
                    val listContainer = binding2.listContainer
                    listContainer?.visibility = View.VISIBLE
                }
                val binding3 = issuesFilterPresenter.activityIssueFilterBinding
                if (binding3 != null) {
                    val firstDivider = binding3.customFieldsDivider
                    firstDivider?.visibility = View.VISIBLE
                }
                val issuesFilterPresenter2 = issuesFilterPresenter.getIssuesFilterPresenter()
                // Called only after fieldItems holds the new sorted list.
                issuesFilterPresenter2.setupCustomFieldAdapter()
                val binding4 = issuesFilterPresenter.activityIssueFilterBinding
                if (binding4 != null) {
                    val sixthButton = binding4.customFieldsButton
                    sixthButton?.isSelected = true
                }
                val binding5 = issuesFilterPresenter.activityIssueFilterBinding
                if (binding5 != null) {
                    val sixthButton2 = binding5.customFieldsButton
                    if (sixthButton2 != null) {
                        // With no context the button text is set to null.
                        val kotlinListString = issuesFilterPresenter.context?.applicationContext?.getString(R.string.filter_show_less)
                        HeapInternal.suppress_android_widget_TextView_setText(
                            sixthButton2,
                            kotlinListString
                        )
                    }
                }
            }
        }
        // The footer is shown or hidden from fieldItems as it is after any update above, including
        // contents left over from earlier.
        if (fieldList.isNotEmpty()) {
            val presenter3 = presenter.fragment ?: return null
            val binding = presenter3.activityIssueFilterBinding
            if (binding != null) {
                val footerContainer = binding.footerContainer
                if (footerContainer != null) {
                    footerContainer.setVisibility(View.VISIBLE)
                }
            }
        } else {
            val presenter5 = presenter.fragment ?: return null
            val binding = presenter5.activityIssueFilterBinding
            if (binding != null) {
                val footerContainer = binding.footerContainer
                if (footerContainer != null) {
                    footerContainer.setVisibility(View.GONE)
                }
            }
        }
        return Unit
    }

    // Only these field types can be offered as filters
    private fun isSelectable(field: CustomField): Boolean {
        // A field with no custom type gets a null name and is not selectable.
        val type = field.`realmGet$customType`()?.`realmGet$name`()
        return when (type) {
            "single_select", "multi_select", "user", "boolean" -> true
            else -> false
        }
    }

    /**
     * Both comparators cast to CustomFieldDto, so sorting any other element type throws
     * ClassCastException.
     */
    private class CaseInsensitiveNameComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            // Labels are lowercased so that "beta" and "Beta" compare equal, while a null label is
            // passed on as null.
            val name0 = (o1 as CustomFieldDto).label?.lowercase()
            val name1 = (o2 as CustomFieldDto).label?.lowercase()
            return ViewFinder.compareStrings(name0, name1)
        }
    }

    private class CaseInsensitiveNameComparatorAlt : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            val name0 = (o1 as CustomFieldDto).label?.lowercase()
            val name1 = (o2 as CustomFieldDto).label?.lowercase()
            return ViewFinder.compareStrings(name0, name1)
        }
    }
}
