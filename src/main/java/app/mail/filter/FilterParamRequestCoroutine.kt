/*
 * Handles search navigation events for the soltaLio filter screen by updating the view model's
 * filterState and posting results. A ShowBundle event loads the current parameter name, its data
 * type and earlier choices into filterState. Dismiss then resets selectedValues from the list that
 * the parameter name selects. ShowResults maps returned values back onto entries of the matching
 * list and posts them with the query. ShowMessage hands off to another coroutine on Default, and
 * Dismiss to another on Main. The parameter name held in searchText decides which filter list
 * every branch reads or writes.
 */
package app.mail.filter

import app.base.OneShot
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies one search navigation event to the filter state of soltaLioViewModel.
 */
private suspend fun filterParamRequestCoroutine(
    soltaLioViewModel: SoltaLioViewModel,
    event: SearchNavigation,
) {
    when (event) {
        is SearchNavigation.ShowMessage -> {
            // The message goes to a SearchTextCoroutine run on the Default dispatcher, and
            // withContext suspends here until that block finishes.
            withContext(Dispatchers.Default, SearchTextCoroutine(event.message, soltaLioViewModel, null) as suspend CoroutineScope.() -> Unit)
        }

        is SearchNavigation.Dismiss -> {
            with(soltaLioViewModel.filterState) {

                // closedoutdate, sentdate and responsedate all share statusFilters. An unknown
                // name falls back on selectedValue: with "DATE" it picks statusFilters, and with
                // any other value it picks contactFilters.
                val list = when (searchText) {
                    "closedoutdate" -> statusFilters
                    "fourthattribute" -> userFilters
                    "attribute" -> textFilters
                    "thirdattribute" -> listFilters
                    "secondaryattribute" -> numberFilters
                    "tostatusid" -> toStatusFilters
                    "sentdate" -> statusFilters
                    "reasonforissueid" -> reasonForIssueFilters
                    "responsedate" -> statusFilters
                    "corrtypeid" -> corrTypeFilters


                    else -> if (selectedValue != "DATE") contactFilters else statusFilters
                }

                // selectedValues is replaced, not merged: after these two lines it holds the
                // chosen list's entries in that list's order.
                selectedValues.clear()
                selectedValues.addAll(list)

            }
            // The view model request coroutine runs on Main only after selectedValues has been
            // rebuilt.
            withContext(Dispatchers.Main, ProcessViewModelRequestCoroutine(soltaLioViewModel, null) as suspend CoroutineScope.() -> Unit)
        }

        is SearchNavigation.ShowResults -> {
            // Each returned value is matched by value against the list for the query, and the
            // first matching entry from that list is kept, not the result object. Results with no
            // match are dropped. For example, results with values a and b, where only b is in
            // textFilters, give a one-item list for "attribute". Queries with no branch here,
            // including closedoutdate, sentdate and responsedate, post an empty list.
            val selectedList = ArrayList<MailSelectValueDto>()
            with(soltaLioViewModel.filterState) {
                when (event.query) {
                    "fourthattribute" -> {
                        (event.results as List<MailSelectValueDto>).forEach { result ->
                            userFilters.filter { item -> (item as MailSelectValueDto).value == result.value }
                                .firstOrNull()?.let {
                                    selectedList.add(it)
                                }
                        }
                    }
                    "attribute" -> {
                        (event.results as List<MailSelectValueDto>).forEach { result ->
                            textFilters.filter { item -> (item as MailSelectValueDto).value == result.value }
                                .firstOrNull()?.let {
                                    selectedList.add(it)
                                }
                        }
                    }
                    "thirdattribute" -> {
                        (event.results as List<MailSelectValueDto>).forEach { result ->
                            listFilters.filter { item -> (item as MailSelectValueDto).value == result.value }
                                .firstOrNull()?.let {
                                    selectedList.add(it)
                                }
                        }
                    }
                    "secondaryattribute" -> {
                        (event.results as List<MailSelectValueDto>).forEach { result ->
                            numberFilters.filter { item -> (item as MailSelectValueDto).value == result.value }
                                .firstOrNull()?.let {
                                    selectedList.add(it)
                                }
                        }
                    }
                    "tostatusid" -> {
                        (event.results as List<MailSelectValueDto>).forEach { result ->
                            toStatusFilters.filter { item -> (item as MailSelectValueDto).value == result.value }
                                .firstOrNull()?.let {
                                    selectedList.add(it)
                                }
                        }
                    }
                    "reasonforissueid" -> {
                        (event.results as List<MailSelectValueDto>).forEach { result ->
                            reasonForIssueFilters.filter { item -> (item as MailSelectValueDto).value == result.value }
                                .firstOrNull()?.let {
                                    selectedList.add(it)
                                }
                        }
                    }
                    "corrtypeid" -> {
                        (event.results as List<MailSelectValueDto>).forEach { result ->
                            corrTypeFilters.filter { item -> (item as MailSelectValueDto).value == result.value }
                                .firstOrNull()?.let {
                                    selectedList.add(it)
                                }
                        }
                    }
                    else -> { }
                }
            }

            // The query is posted along with the list, so the receiver can tell which parameter
            // the selection belongs to.
            soltaLioViewModel.postResult(
                OneShot(
                    SearchUiState.ResultsWithQuery(
                        selectedList,
                        event.query
                    )
                )
            )
        }

        is SearchNavigation.ShowBundle -> {
            with(soltaLioViewModel.filterState) {
                // searchText and selectedValue are set first because the PARAMS_LIST branch below
                // picks its target list from them.
                searchText = event.bundle?.getString("PARAM_NAME").toString()
                selectedValue =
                    event.bundle?.getString("SELECTED_PARAM_DATA_TYPE")
                        .toString()
                // When the bundle is null, page falls back to 0 and the two labels fall back to
                // empty strings.
                page = event.bundle?.getInt("TYPE_IDENTIFIER") ?: 0
                sortField = event.bundle?.getString("PARAM_LABEL") ?: ""
                savedSearchName = event.bundle?.getString("SELECTED_DATE_TYPE") ?: ""
                // A PARAMS_LIST that is present replaces the contents of the list chosen for
                // searchText, using the same mapping as Dismiss. A later Dismiss therefore copies
                // these entries into selectedValues.
                if (event.bundle?.getSerializable("PARAMS_LIST") != null) {
                    val paramsList =
                        event.bundle?.getSerializable("PARAMS_LIST") as ArrayList<MailSelectValueDto>
                    val list = when (searchText) {
                        "closedoutdate" -> statusFilters
                        "fourthattribute" -> userFilters
                        "attribute" -> textFilters
                        "thirdattribute" -> listFilters
                        "secondaryattribute" -> numberFilters
                        "tostatusid" -> toStatusFilters
                        "sentdate" -> statusFilters
                        "reasonforissueid" -> reasonForIssueFilters
                        "responsedate" -> statusFilters
                        "corrtypeid" -> corrTypeFilters
                        else -> if (selectedValue != "DATE") contactFilters else statusFilters
                    }
                    list.clear()
                    list.addAll(paramsList)
                }


                // filterParams is replaced only when the stored value is a SoltaLioParamsDto.
                // Otherwise the previous value stays.
                if (event.bundle?.getSerializable("SELECTED_PARAM_LIST") is SoltaLioParamsDto) {
                    filterParams = event.bundle?.getSerializable("SELECTED_PARAM_LIST") as? SoltaLioParamsDto
                }
            }

        }
    }
}
