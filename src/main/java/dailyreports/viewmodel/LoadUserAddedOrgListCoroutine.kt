package dailyreports.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DRWorkforceCreateViewModel.loadUserAddedOrgList(params: DRWorkforceCreateAction.DRWorkforceCreateParams) {
    withContext(Dispatchers.IO) {
        val orgList = ArrayList<String>()
        // A null response or null list still posts the event below, with an empty org list.
        this@loadUserAddedOrgList.repository.getUserAddedOrgs()?.userAddedOrgs?.let { userAddedOrgList ->
            if (userAddedOrgList.isNotEmpty()) {
                // Sorts the returned list in place, newest added first.
                if (userAddedOrgList.size > 1) {
                    // sort descending
                    userAddedOrgList.sortWith(OrgAddedDateComparator())
                }
                for (addedOrg in userAddedOrgList) {
                    // Orgs without a name are skipped, so orgList can be shorter than the source
                    // list.
                    addedOrg.orgName?.let { name ->
                        orgList.add(name)
                    }
                }
            }
        }
        this@loadUserAddedOrgList.postEvent(
            BuildFlags.DRWorkforceCreateUiEvent(
                params.count,
                params.view,
                params.range,
                params.text,
                orgList,
                params.selected,
                params.tags,
            ),
        )
    }
}
