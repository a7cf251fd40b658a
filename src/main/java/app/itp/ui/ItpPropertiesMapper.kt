/*
 * Maps a loaded Itp into the rows of the detail-properties list and sets them as the fragment's
 * RecyclerView adapter. Because it is an (Itp) -> Unit, it can be passed anywhere a callback of
 * that type is expected. Rows come in a fixed order, with a divider between consecutive rows:
 * number, name, category, creator, location, manager and approver. Text rows come from
 * ItpActivityRows factories. Manager and approver use DocumentTileSelection tiles that carry
 * initials in description. Missing values become empty strings, and a null adapter is assigned
 * when the fragment has no activity.
 */
package app.itp.ui

import app.choices.ItpActivityRows
import app.documents2.DocumentTileState
import app.documents2.ItpFormField
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.itp.ui.DetailPropertyFragment
import com.oracle.aconex.itp.ui.ItpItemsAdapter

/**
 * Only the fragment is kept. Each invocation rebuilds the whole list from the given Itp.
 */
class ItpPropertiesMapper(private val fragment: DetailPropertyFragment) : (Itp) -> Unit {

    override fun invoke(itp: Itp) {
        val activity = fragment.activity
        val list: ArrayList<DocumentTileState>? = activity?.let {
            val builder = ItpActivityRows()
            // The repository is used below to turn areaId into a location path.
            val repository = fragment.repository

            val holder = builder
            val itemDevider = holder.secondaryItems
            // Clearing first means the list holds only this Itp's rows.
            itemDevider.clear()
            itemDevider.add(
                ItpActivityRows.createTextRow(
                    title = it.getString(R.string.test_plan_number_label),
                    subTitle = itp.number ?: "",
                    tileType = ItpFormField.TEST_PLAN_NUMBER
                )
            )
            itemDevider.add(
                ItpActivityRows.createDividerRow()
            )
            itemDevider.add(
                ItpActivityRows.createTextRow(
                    title = it.getString(R.string.test_plan_name_label),
                    subTitle = itp.name ?: "",
                    tileType = ItpFormField.TEST_PLAN_NAME
                )
            )
            itemDevider.add(
                ItpActivityRows.createDividerRow()
            )
            itemDevider.add(
                ItpActivityRows.createTextRow(
                    title = it.getString(R.string.test_plan_category),
                    subTitle = itp.type?.name ?: "",
                    tileType = ItpFormField.TEST_PLAN_CATEGORY
                )
            )


            itemDevider.add(
                ItpActivityRows.createDividerRow()
            )

            // Each missing part becomes empty, so a creator with no organization shows as "Name -
            // ".
            val addedBy =
                "${itp.createdBy?.name ?: ""} - ${itp.createdBy?.organization?.tradingName ?: ""}"
            itemDevider.add(
                ItpActivityRows.createTextRow(
                    title = it.getString(R.string.created_by),
                    subTitle = addedBy,
                    tileType = ItpFormField.CREATED_BY
                )
            )
            itemDevider.add(
                ItpActivityRows.createDividerRow()
            )

            // The lookup runs only when areaId is present. A null areaId or a null path both give
            // an empty location subtitle.
            val locationPath = itp.areaId?.let{ repository.getPathForId(it) }

            itemDevider.add(
                ItpActivityRows.createTextRow(
                    title = it.getString(R.string.location),
                    subTitle = locationPath ?: "",
                    tileType = ItpFormField.LOCATION
                )
            )
            itemDevider.add(
                ItpActivityRows.createDividerRow()
            )

            // Names default to empty, so the check below treats a missing name and a blank name
            // the same way.
            val firstName = itp.manager?.details?.firstName ?: ""
            val lastName = itp.manager?.details?.lastName ?: ""
            val org = itp.manager?.details?.organization

            val description: String
            val title: String
            // The full name is used only when both names are non-empty. For example, first "Ann",
            // last "Lee" and trading name "Org" give "Ann Lee - Org", with initials from
            // ItpActivityRows.initials. With either name empty, only the trading name shows, and
            // its first character is the initial. Both are empty when there is no organization.
            if(firstName.isNotEmpty() && lastName.isNotEmpty()) {
                title = "${firstName.toString()} ${lastName.toString()} - ${org?.tradingName ?: ""}"
                description = ItpActivityRows.initials(firstName = firstName.toString(), lastName = lastName.toString())
            } else {
                title = org?.tradingName ?: ""
                description = org?.tradingName?.firstOrNull()?.toString() ?: ""
            }

            // The manager tile puts the role label in title, the formatted name in subtitle and
            // the initials in description. It starts unselected.
            itemDevider.add(
                DocumentTileState.DocumentTileSelection().apply {
                    this.title = it.getString(R.string.itp_activity_manager_label)
                    subtitle = title
                    tileType = ItpFormField.TEST_PLAN_MANAGER
                    this.description = description
                    isSelected = false
                }
            )

            itemDevider.add(
                ItpActivityRows.createDividerRow()
            )

            // The approver follows the same naming and initial rules as the manager above.
            val firstAppName = itp.approver?.details?.firstName ?: ""
            val lastAppName = itp.approver?.details?.lastName ?: ""
            val appOrg = itp.approver?.details?.organization

            val subTitle: String
            val descriptionApp: String
            if(firstAppName.isNotEmpty() && lastAppName.isNotEmpty()) {
                subTitle = "${firstAppName.toString()} ${lastAppName.toString()} - ${appOrg?.tradingName ?: ""}"
                descriptionApp = ItpActivityRows.initials(firstName = firstAppName.toString(), lastName = lastAppName.toString())
            } else {
                subTitle = appOrg?.tradingName ?: ""
                descriptionApp = appOrg?.tradingName?.firstOrNull()?.toString() ?: ""
            }

            // This tile is built like the manager tile. It is the last row, with no trailing
            // divider.
            itemDevider.add(
                DocumentTileState.DocumentTileSelection().apply {
                    this.title = it.getString(R.string.itp_activity_approver_label)
                    this.subtitle = subTitle
                    tileType = ItpFormField.TEST_PLAN_APPROVER
                    this.description = descriptionApp
                    isSelected = false
                }
            )

            ArrayList(itemDevider)
        }

        // This is the same adapter setup as the attachment list, but clicks go to
        // DismissResultCallback.
        val adapter = list?.let {
            fragment.activity?.let { it1 ->
                ItpItemsAdapter(items = it,
                    context = it1,
                    fragmentProvider = fragment,
                    projectId = "",
                    itpId = fragment.arguments?.getString("itp_id") ?: "",
                    onItemClick = DismissResultCallback)
            }
        }
        fragment.binding?.itpPropertyRecyclerView?.adapter = adapter
    }
}
