/*
 * Handles each search query by asking the fragment's viewModel for the root area, with a
 * TemplateListLoader built from the query, fragment and callback.
 */
package app.itp.ui

import app.itp.attachments.ItpTemplateListDto
import com.oracle.aconex.itp.ui.ItpAddRecordsTemplateListFragment

class ItpSearchQueryHandler(private val fragment: ItpAddRecordsTemplateListFragment, private val callback: ItpTemplateListDto): (String)-> Unit {
    override fun invoke(it: String) {
        with(fragment) {
            viewModel.getRootArea(TemplateListLoader(it, this, callback))
        }
    }

}
