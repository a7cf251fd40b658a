/*
 * Turns each filter-search UI state delivered in a OneShot into updates on a
 * SoltaLioParamsFragment2 screen. A Loaded state is routed by its query string to one branch per
 * filter type. Each branch sets the toolbar title and tooltip, tags the option items with a view
 * type, finds the values already chosen in the current filter params, and pushes a
 * MailDateFilterState.DateSelection to the fragment. Each branch returns the count of preselected
 * values, and that count picks the select-all button text. The Results, Failed and
 * ResultsWithQuery states show the option list, show an empty view, or publish an export event.
 */
package soltalio

import accessibility.ViewState
import android.view.View
import app.base.OneShot
import app.mail.filter.FilterExport
import app.mail.filter.SearchUiState
import app.mail.form.MailDateFilterState
import androidx.appcompat.widget.Toolbar
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailCustomMultiFieldsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailRestrictedMultiFieldsDto
import androidx.core.view.MenuItemCompat
import app.ui4.ViewUtils

/**
 * Because the class implements the function type (OneShot<*>) -> Unit, an instance can be passed
 * anywhere such a lambda is expected. All view access goes through the fragment it wraps, so it
 * should only be invoked while that fragment's binding is available.
 */
class FilterStateHandler2(val fragment: SoltaLioParamsFragment2) :
    (OneShot<*>) -> Unit {

    /**
     * Branches on the runtime class of the wrapped value. Loaded reads shot.value directly, while
     * the other three states go through shot.take() and re-check the type. If take() returns
     * something of another type, that branch does nothing. Values of any other type are ignored.
     */
    override fun invoke(shot: OneShot<*>) {
        when (val uiState = shot.value) {
            is SearchUiState.Loaded -> {

                // Only the fallback branch reads label, where it decides between date and non-date
                // handling. Every branch reads type, and it is also passed on as the filter
                // identifier in each DateSelection.
                val label = uiState.selectedValue
                val type = uiState.query
                val page = uiState.page
                val facetsList = uiState.tagValues
                val dateList = uiState.dateValues
                val filterParams = uiState.filterParams
                val label_operator = uiState.function
                val isSortedByDesc = uiState.sortOrder


                // mSize is the number of values already selected for this filter. For example, if
                // the stored attribute DTO matches the type and holds three values, mSize is 3 and
                // the button later reads clear_selection. The three date branches always yield 0.
                val mSize = when (type) {
                    "thirdattribute" -> {
                        // Shows the select-all row. The closedoutdate and responsedate branches
                        // skip this step, so the row keeps whatever visibility it had before.
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbar: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbar?.title =
                            fragment.getString(R.string.attribute_three_hint)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        // Sets the accessibility tooltip on the mail_type_selection menu item. If
                        // the toolbar is not a Toolbar or the item is missing, the ?. chain
                        // quietly skips it.
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        // Stored selections are used only when the DTO's attribute type equals the
                        // current query. If the DTO was saved for a different type, the result is
                        // null and nothing is preselected.
                        val _thirdAttributeValues =
                            filterParams?.getFilterSelectedAttribute3Dto()?.let {
                                if (it.getAttributeType() == type) {
                                    it.getSelectedAttributeList()
                                } else null
                            }

                        val thirdAttributeValues = _thirdAttributeValues

                        val list3 = uiState.categoryValues
                        // The loader is hidden before the new state is applied. Every Loaded
                        // branch does this.
                        fragment.setLoaderVisible(false)
                        // Sets the view type directly on the shared item objects. The ArrayList
                        // copy made below copies only the list container, so the state sees these
                        // same tagged items.
                        list3.forEach { it.itemViewType = 1 }

                        // Arguments in order: the options, the operator name, the type, a copy of
                        // the selected values or null, no label, page 0, no display, and the flag
                        // 0x70. The 0x70 flag is shared by every attribute-style branch.
                        fragment.applyViewState(
                            MailDateFilterState.DateSelection(ArrayList(list3), label_operator.name, type, thirdAttributeValues?.let { ArrayList(it) }, null, 0, null, 0x70)
                        )
                        // A null selection counts as zero, so the button shows select_all.
                        thirdAttributeValues?.size ?: 0
                    }

                    "fourthattribute" -> {
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbar: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbar?.title =
                            fragment.getString(R.string.attribute_four_hint)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        val _fourthAttributeValues =
                            filterParams?.getFilterSelectedAttribute4Dto()?.let {
                                if (it.getAttributeType() == type) {
                                    it.getSelectedAttributeList()
                                } else null
                            }

                        val fourthAttributeValues = _fourthAttributeValues

                        // This branch takes its options from projectValues and its selections from
                        // the attribute-4 DTO. Otherwise it has the same steps as the
                        // third-attribute branch.
                        val list4 = uiState.projectValues
                        fragment.setLoaderVisible(false)
                        list4.forEach { it.itemViewType = 1 }

                        fragment.applyViewState(
                            MailDateFilterState.DateSelection(ArrayList(list4), label_operator.name, type, fourthAttributeValues?.let { ArrayList(it) }, null, 0, null, 0x70)
                        )
                        fourthAttributeValues?.size ?: 0
                    }

                    "closedoutdate" -> {
                        // For date filters, no stored selection list is read. The chosen date is
                        // rendered by buildFilterDisplay and passed through the display argument
                        // instead.
                        val toolbar: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbar?.title =
                            fragment.getString(R.string.mail_filter_custom_specific_date_label)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        fragment.setLoaderVisible(false)
                        // Date items are tagged with view type 3, while list-style filters use 1.
                        dateList.forEach { it.itemViewType = 3 }

                        // Builds the display from the filter params, the type, the page and the
                        // sort order. The state then gets a null selection, page 0 and the flag
                        // 0x30.
                        val selectedDisplay =
                            fragment.buildFilterDisplay(filterParams, type, page, isSortedByDesc)
                        val dateSelectionState = MailDateFilterState.DateSelection(ArrayList(dateList), label_operator.name, type, null, null, 0, selectedDisplay, 0x30)
                        fragment.applyViewState(dateSelectionState)
                        // Date filters never report selected values, so the button always reads
                        // select_all here.
                        0
                    }

                    "responsedate" -> {
                        // Same steps and strings as closedoutdate. Only the type value passed
                        // through differs.
                        val toolbar: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbar?.title =
                            fragment.getString(R.string.mail_filter_custom_specific_date_label)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        fragment.setLoaderVisible(false)
                        dateList.forEach { it.itemViewType = 3 }
                        val selectedDisplay =
                            fragment.buildFilterDisplay(filterParams, type, page, isSortedByDesc)
                        val dateSelectionState = MailDateFilterState.DateSelection(ArrayList(dateList), label_operator.name, type, null, null, 0, selectedDisplay, 0x30)
                        fragment.applyViewState(dateSelectionState)
                        0
                    }

                    "sentdate" -> {
                        // Same as the other date branches, except that this one also makes the
                        // select-all row visible.
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbarFour: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarFour?.title =
                            fragment.getString(R.string.mail_filter_custom_specific_date_label)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        fragment.setLoaderVisible(false)
                        dateList.forEach { it.itemViewType = 3 }

                        val selectedDisplay =
                            fragment.buildFilterDisplay(filterParams, type, page, isSortedByDesc)
                        val dateSelectionState = MailDateFilterState.DateSelection(ArrayList(dateList), label_operator.name, type, null, null, 0, selectedDisplay, 0x30)
                        fragment.applyViewState(dateSelectionState)
                        0
                    }

                    "attribute" -> {
                        // Uses typeValues as options and the attribute-1 DTO for selections. It
                        // applies the same attribute-type equality check as the other attribute
                        // branches.
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbar: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbar?.title =
                            fragment.getString(R.string.attribute_one_hint)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        val _attributeValues =
                            filterParams?.getFilterSelectedAttribute1Dto()?.let {
                                if (it.getAttributeType() == type) {
                                    it.getSelectedAttributeList()
                                } else null
                            }

                        val attributeValues = _attributeValues

                        val list = uiState.typeValues
                        fragment.setLoaderVisible(false)
                        list.forEach { it.itemViewType = 1 }

                        fragment.applyViewState(
                            MailDateFilterState.DateSelection(ArrayList(list), label_operator.name, type, attributeValues?.let { ArrayList(it) }, null, 0, null, 0x70)
                        )
                        attributeValues?.size ?: 0
                    }

                    "secondaryattribute" -> {
                        // Uses ownerValues as options and the attribute-2 DTO for selections.
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbarTwo: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarTwo?.title =
                            fragment.getString(R.string.attribute_two_hint)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        val _secondaryAttributeValues =
                            filterParams?.getFilterSelectedAttribute2Dto()?.let {
                                if (it.getAttributeType() == type) {
                                    it.getSelectedAttributeList()
                                } else null
                            }

                        val secondaryAttributeValues = _secondaryAttributeValues

                        val list2 = uiState.ownerValues
                        fragment.setLoaderVisible(false)
                        list2.forEach { it.itemViewType = 1 }
                        fragment.applyViewState(
                            MailDateFilterState.DateSelection(ArrayList(list2), label_operator.name, type, secondaryAttributeValues?.let { ArrayList(it) }, null, 0, null, 0x70)
                        )
                        secondaryAttributeValues?.size ?: 0
                    }

                    "reasonforissueid" -> {
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbarTwo: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarTwo?.title =
                            fragment.getString(R.string.reason_for_issue)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        // Unlike the attribute branches, this selection list is taken without
                        // comparing any type field against the query.
                        val selectedIssueValues =
                            filterParams?.getFilterSelectedresonForIssueDto()?.selectedReasonForIssueList

                        // Options for this filter come from recipientValues.
                        val list2 = uiState.recipientValues
                        fragment.setLoaderVisible(false)
                        list2.forEach { it.itemViewType = 1 }
                        fragment.applyViewState(
                            MailDateFilterState.DateSelection(ArrayList(list2), label_operator.name, type, selectedIssueValues?.let { ArrayList(it) }, null, 0, null, 0x70)
                        )
                        selectedIssueValues?.size ?: 0
                    }

                    "corrtypeid" -> {
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbarTwo: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarTwo?.title =
                            fragment.getString(R.string.mail_type)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        // The mail-type selection is taken straight from the mail-type DTO, with
                        // no type check.
                        val mailTypes =
                            filterParams?.getFilterSelectedMailTypeDto()?.mailTypes

                        // Options come from statusValues. Here the items are tagged before the
                        // loader is hidden, while most branches do it the other way round.
                        val list2 = uiState.statusValues
                        list2.forEach { it.itemViewType = 1 }
                        fragment.setLoaderVisible(false)
                        fragment.applyViewState(
                            MailDateFilterState.DateSelection(ArrayList(list2), label_operator.name, type, mailTypes?.let { ArrayList(it) }, null, 0, null, 0x70)
                        )
                        mailTypes?.size ?: 0


                    }
                    "tostatusid" -> {
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbarTwo: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarTwo?.title =
                            fragment.getString(R.string.status)
                        val toolbarThree: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarThree?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }
                        // The selected statuses come from the status DTO, and the options come
                        // from senderValues.
                        val selectedStatusValues =
                            filterParams?.getFilterSelectedstatusDto()?.selectedStatusList

                        val list2 = uiState.senderValues
                        fragment.setLoaderVisible(false)
                        list2.forEach { it.itemViewType = 1 }
                        fragment.applyViewState(
                            MailDateFilterState.DateSelection(ArrayList(list2), label_operator.name, type, selectedStatusValues?.let { ArrayList(it) }, null, 0, null, 0x70)
                        )
                        selectedStatusValues?.size ?: 0
                    }

                    else -> {
                        // Every query string not listed above lands here. This covers the dynamic
                        // custom and restricted metadata fields, and it uses label and page to
                        // pick the handling.
                        fragment.binding.selectAllLayout.visibility = View.VISIBLE
                        val toolbarTwo: Toolbar? =
                            fragment.binding.toolbarLayout.toolbar as? Toolbar
                        toolbarTwo?.menu
                            ?.findItem(R.id.mail_type_selection)
                            ?.apply {
                                MenuItemCompat.setTooltipText(
                                    this,
                                    fragment.getString(R.string.cd_apply_filter_sort_sub_selection)
                                )
                            }

                        // Only the exact uppercase string "DATE" selects the date path. Any other
                        // label, including null, goes to the list path.
                        val isDateType = label == "DATE"

                        // The date path sets the date title, tags dateList with view type 3, and
                        // yields null, so no values are preselected.
                        val _selectedValues = if (isDateType) {
                            val toolbar: Toolbar? =
                                fragment.binding.toolbarLayout.toolbar as? Toolbar
                            toolbar?.title =
                                fragment.getString(R.string.mail_filter_custom_specific_date_label)
                            dateList?.forEach { date ->
                                date.itemViewType = 3
                            }
                            null
                        } else {
                            val toolbar: Toolbar? =
                                fragment.binding.toolbarLayout.toolbar as? Toolbar
                            // For non-date fields, the toolbar title is the uiState.sortField
                            // string rather than a string resource.
                            toolbar?.title = uiState.sortField
                            // Custom fields use page 1, restricted fields page 2
                            val selectedList = if (page == 1) {
                                // Keeps the custom multi-field DTOs whose metadata identifier
                                // equals the type. Every element must be a
                                // MailSelectMailCustomMultiFieldsDto, or the cast throws
                                // ClassCastException.
                                val filterDto =
                                    filterParams?.getFilterCustomMultiFieldDtos()?.filter {
                                        (it as MailSelectMailCustomMultiFieldsDto).getMailMetaDataTypeIdentifier() == type
                                    }
                                // An empty match list gives null, and so does a missing
                                // filterParams. In that case filterDto is null, isEmpty() == true
                                // is false, and filterDto?.get(0) also evaluates to null. When
                                // several DTOs match, only the first is used.
                                if (filterDto?.isEmpty() == true) {
                                    null
                                } else {
                                    filterDto?.get(0)?.selectedList
                                }
                            } else if (page == 2) {
                                // Same lookup over the restricted multi-field DTOs, which need
                                // MailSelectMailRestrictedMultiFieldsDto elements.
                                val filterDto =
                                    filterParams?.getFilterRestrictedMultiFieldDtos()?.filter {
                                        (it as MailSelectMailRestrictedMultiFieldsDto).getMailMetaDataTypeIdentifier() == type
                                    }
                                if (filterDto?.isEmpty() == true) {
                                    null
                                } else {
                                    (filterDto?.get(0) as MailSelectMailRestrictedMultiFieldsDto?)?.selectedList
                                }
                            } else {
                                // A page other than 1 or 2 never yields preselected values.
                                null
                            }
                            // facetsList is tagged with view type 1 whether or not a selection was
                            // found.
                            facetsList.forEach { date ->
                                date.itemViewType = 1
                            }
                            selectedList
                        }

                        val selectedValues = _selectedValues
                        fragment.setLoaderVisible(false)

                        // The list path sends facetsList, the label and the actual page with flag
                        // 0x40. The date path sends dateList, the page and the built display with
                        // flag 0x10. On the date path selectedValues is always null.
                        if (!isDateType) {
                            fragment.applyViewState(
                                MailDateFilterState.DateSelection(ArrayList(facetsList), label_operator.name, type, selectedValues?.let { ArrayList(it) }, label, page, null, 0x40)
                            )
                        } else {
                            val selectedDisplay = fragment.buildFilterDisplay(
                                filterParams, type, page, isSortedByDesc
                            )
                            val dateSelectionState = MailDateFilterState.DateSelection(ArrayList(dateList), label_operator.name, type, selectedValues?.let { ArrayList(it) }, null, page, selectedDisplay, 0x10)
                            fragment.applyViewState(dateSelectionState)
                        }
                        // On the date path this is always 0, because _selectedValues was null.
                        selectedValues?.size ?: 0
                    }
                }
                // Runs after every Loaded branch. Any preselected value, even just one, turns the
                // button into clear_selection, and zero gives select_all.
                fragment.binding.selectAllText.text = fragment.getString(
                    if (mSize > 0) {
                        R.string.clear_selection
                    } else {
                        R.string.select_all
                    }
                )
            }
            is SearchUiState.Results -> {
                (shot.take() as? SearchUiState.Results)?.let { nextState ->
                    val adapter = fragment.binding.filterOptionsList
                    // Shows the option list and hides the empty view before the items are handed
                    // to the fragment as an Options state.
                    adapter.visibility = View.VISIBLE
                    ViewUtils.hide(fragment.binding.emptyView)
                    fragment.applyViewState(MailDateFilterState.Options(nextState.items))
                    // This null is just the value of the let block. invoke returns Unit, so
                    // nothing uses it.
                    null
                }
            }

            is SearchUiState.Failed -> {
                (shot.take() as? SearchUiState.Failed)?.let { nextState ->
                    if (nextState.error.localizedMessage == "No filter params found in search") {
                        // Only a failure whose localizedMessage equals this exact text switches to
                        // the empty view with NO_SEARCH_RESULTS_MAILS. Any other error leaves the
                        // screen unchanged.
                        ViewUtils.hide(fragment.binding.filterOptionsList)
                        fragment.binding.emptyView.visibility = View.VISIBLE
                        fragment.showViewState(
                            fragment.context,
                            ViewState.NO_SEARCH_RESULTS_MAILS
                        )
                    }
                    // As in the Results branch, this null only ends the let block.
                    null
                }
            }

            is SearchUiState.ResultsWithQuery -> {
                (shot.take() as? SearchUiState.ResultsWithQuery)?.let { nextState ->
                    fragment.publishEvent(
                        event = FilterExport.ExportSelection(
                            nextState.items,
                            nextState.query
                        )
                    )
                    // Runs after the ExportSelection event carrying the result items and query has
                    // been published, and ends the refreshing indicator through
                    // setRefreshing(false, false).
                    fragment.setRefreshing(false, false)
                    // The let result is discarded here as well.
                    null
                }
            }

            else -> {
            }
        }
    }
}
