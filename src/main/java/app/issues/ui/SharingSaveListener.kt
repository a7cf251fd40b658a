/*
 * Turns the organisation names chosen in the assignee dialog into a shared-with filter edit for
 * the issues list fragment. onSaveClick resolves names to organisation records through the
 * fragment's presenter, stores the chosen and initial records in issueFilterPair, and then reads
 * that pair back to get ids. It compares those ids with the organisations named in the current
 * shared-with item's keyword to build add and remove lists. It then formats the label and name
 * text and passes one FieldUpdateRequest to submitEvsariaEdit.
 */
package app.issues.ui

import app.assignee.AssigneeSelectionDialog2
import app.issues.dto.OrganizationDto
import app.dalvefen.EvsariaView
import app.dalvefen.EvsariaNavState
import com.oracle.aconex.R
import java.util.Date

class SharingSaveListener(val dialogFragment: IssuesListFragment, val date: Date?) : AssigneeSelectionDialog2.SaveListener {

    override fun onSaveClick(values: ArrayList<String>, initiallySelectedOrgIds: MutableList<String>) {
        dialogFragment.let {
            val allOrgs = it.presenter.getOrganizations()
            val filteredOrganizations = ArrayList<OrganizationDto>()
            val initiallySelectedOrganizations = ArrayList<OrganizationDto>()
            // Names are matched by tradingName; a name with no organisation is dropped, and a
            // repeated name adds the record again.
            values.forEach { selectedOrgName ->
                allOrgs?.firstOrNull() { it.tradingName == selectedOrgName}?.let {
                    filteredOrganizations.add(it)
                }
            }

            // Entries of initiallySelectedOrgIds are also compared against tradingName, not id.
            initiallySelectedOrgIds?.forEach { selectedOrgName ->
                allOrgs?.firstOrNull() { it.tradingName == selectedOrgName}?.let {
                    initiallySelectedOrganizations.add(it)
                }
            }

            it.issueFilterPair = Pair(filteredOrganizations, initiallySelectedOrganizations)
        }

        val alreadySelectedOrgNames = ArrayList<String>()
        val alreadySelectedOrgIds = ArrayList<String>()
        val initiallySelectedOrgIds1 = ArrayList<String>()


        // Records lacking an id or a trading name are left out of the ids used below.
        if (dialogFragment.issueFilterPair?.first != null) {
            for (organization in dialogFragment.issueFilterPair?.first!!) {
                if (organization.id != null && organization.tradingName != null) {
                    alreadySelectedOrgNames.add(organization.tradingName!!)
                    alreadySelectedOrgIds.add(organization.id ?: "")
                }
            }
        }

        var existingFilters = dialogFragment.evsariaAdapter?.getSharedWithItem()?.keyword

        // The previous selection comes from the shared-with item's keyword text split on ", ", not
        // from initiallySelectedOrgIds.
        if (existingFilters != null && !existingFilters.isNullOrEmpty()) {
            val existingFiltersResults =
                (dialogFragment.evsariaAdapter?.getSharedWithItem()?.keyword
                    ?: "").split(", ")
            val existingFiltersOrganizations = ArrayList<String>()
            dialogFragment.presenter.getOrganizations()?.forEach {
                if (existingFiltersResults.contains(it.tradingName)) {
                    existingFiltersOrganizations.add(it.id ?: "")
                }
            }
            initiallySelectedOrgIds1.addAll(existingFiltersOrganizations)
        }

        // Every selected id goes into the add list; the remove list holds earlier ids that are no
        // longer selected. For example, keyword "A, B" with B and C selected adds the ids of B and
        // C and removes the id of A.
        val iAddOrgIds = ArrayList<String>()
        val iRemoveOrgIds = ArrayList<String>()
        if (alreadySelectedOrgIds.isNotEmpty()) {
            iAddOrgIds.addAll(alreadySelectedOrgIds)
        }
        if (!initiallySelectedOrgIds1.isEmpty()) {
            if (alreadySelectedOrgIds.isEmpty()) {
                iRemoveOrgIds.addAll(initiallySelectedOrgIds1)
            }
            else {
                for (organizationId in initiallySelectedOrgIds1) {
                    if (!alreadySelectedOrgIds.contains(organizationId)) {
                        iRemoveOrgIds.add(organizationId)
                    }
                }
            }
        }

        // If the adapter has no SHAREDWITH item, nothing is submitted; the label counts the
        // selected ids, so two give the label followed by " (2)".
        val sharedWithItem = dialogFragment.evsariaAdapter?.items?.firstOrNull {
            it.sortField == EvsariaView.SortField.SHAREDWITH
        }

        sharedWithItem?.let {sharedWithItem ->
           val sharedWithCountText = "${dialogFragment.activity?.applicationContext?.getString(R.string.shared_with_label)} (${alreadySelectedOrgIds.size})"

            // Display names are looked up again by id and de-duplicated, so two selected records
            // with the same trading name appear once.
            val alreadySelectedOrgNames = ArrayList<String>()
            val alreadySelectedOrgNames3 = ArrayList<String>()
            dialogFragment.presenter.getOrganizations()?.forEach { organization ->
                if (alreadySelectedOrgIds.contains(organization.id)) {
                    alreadySelectedOrgNames.add(organization.tradingName ?: "")
                }
            }
            if (alreadySelectedOrgNames.isNotEmpty()) {
                alreadySelectedOrgNames3.addAll(alreadySelectedOrgNames.distinct())
            }

            var selectedViewsText = ""
            // Every name gets a trailing ", ", e.g. "A, B, ", and the last one is dropped: "A, B".
            alreadySelectedOrgNames3.forEach {
                selectedViewsText += it
                selectedViewsText += ", "
            }
            if (!selectedViewsText.isBlank() || selectedViewsText.length > 0) {
                selectedViewsText = selectedViewsText.dropLast(2)
            }

            val edit = EvsariaNavState.FieldUpdateRequest(sharedWithCountText, sharedWithItem, date, false, null, iAddOrgIds, iRemoveOrgIds, alreadySelectedOrgIds, selectedViewsText, 0)
            dialogFragment.submitEvsariaEdit(edit)
        }
    }
}
