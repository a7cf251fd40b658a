/*
 * Loads the filter values for the view model and publishes them. It fetches the list from
 * valuesSource using the localized "show more" label, stores the list in filterItems, and then
 * posts a Loaded state carrying that list and the file-content search flag.
 */
package com.oracle.aconex.document.filterAndSort

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class FetchAllSearchableMetaDataCoroutine(
    private val viewModel: DocumentsAllFilterViewModel,
    private val searchableOnly: Boolean,
    private val includeFileContent: Boolean
) {
    suspend operator fun invoke() {
        val application = viewModel.getApplication<AconexApplication>()
        val moreString = application.applicationContext.getString(R.string.filter_show_more)
        val filterValuesDto = viewModel
            .valuesSource
            .fetchFilterValuesList(searchableOnly, moreString, includeFileContent)
        // The list is stored before the state is posted, so observers reacting to Loaded find
        // filterItems already updated.
        viewModel.filterItems = filterValuesDto.filterList
        // Runs on the IO dispatcher, so the state is posted to the main thread.
        viewModel.state.postValue(
            DocumentsAllFilterViewModel.FilterState.Loaded(filterValuesDto.filterList,filterValuesDto.fileContentSearch))
    }
}
