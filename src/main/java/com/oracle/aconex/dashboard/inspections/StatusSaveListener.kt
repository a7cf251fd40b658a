/*
 * Handles the save button of the inspection status dialog for a metadata fragment: it applies the
 * chosen status string, then dismisses the dialog in every case. Not started and in progress are
 * delegated to MetaDataInfoFragment.updateStatusView. Closed is applied inline, and only when the
 * fragment is editable: it restyles the status label, records the change in changedFields,
 * refreshes the toolbar and locks the title, due date and location inputs. When the fragment is
 * not editable, closing is refused with a one-button alert and nothing is changed. A null or
 * unrecognised status matches no branch, so the dialog just closes.
 */
package com.oracle.aconex.dashboard.inspections

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.dto.Status
import app.inspections.DismissActionListener
import app.ui4.ViewUtils
import com.oracle.aconex.R

class StatusSaveListener (private val fragment:  MetaDataInfoFragment, private val dialog:  InspectionStatusFragment):InspectionStatusFragment.SaveClickListener {
    override fun onSaveClick(status: String?, comment: String?) {

        // The incoming string is compared with each Status entry's status string, not with the
        // enum itself.
        when (status) {
            Status.NOT_STARTED.status -> {
                MetaDataInfoFragment.updateStatusView(fragment, status = Status.NOT_STARTED)
            }
            Status.IN_PROGRESS.status -> {
                MetaDataInfoFragment.updateStatusView(fragment, status = Status.IN_PROGRESS)

            }
            Status.CLOSED.status -> {
                if (fragment.isEditable) {
                    fragment.fragmentMetaDataInfoBinding?.inspectionStatus?.text = fragment.getString(R.string.closed)
                    // The accessibility description joins the status label string and the new
                    // status text, so it reads the same as the label.
                    fragment.fragmentMetaDataInfoBinding?.statusContainer?.contentDescription =
                        "${fragment.getString(R.string.status)} ${fragment.fragmentMetaDataInfoBinding?.inspectionStatus?.text}"
                    val bgResource = fragment.getStatusBackground(Status.CLOSED)
                    fragment.fragmentMetaDataInfoBinding?.inspectionStatus?.setBackgroundResource(bgResource)
                    val style = fragment.getStatusTextStyle(Status.CLOSED)
                    fragment.fragmentMetaDataInfoBinding?.inspectionStatus?.setTextAppearance(style)
                    // This records the pending status under the STATUS key; the label change alone
                    // does not record it.
                    fragment.changedFields[InspectionFormBaseFragment.DetailField.STATUS] = Status.CLOSED
                    fragment.configureToolbar()
                } else {
                    // The fragment is not editable here, so the close is rejected: the label and
                    // changedFields stay as they were, and only an alert about required mandatory
                    // fields is shown.
                    val builder = AlertDialogBuilder(OneActionDialogBuilder())
                    builder.apply {
                        setTitle(fragment.getString(R.string.incompleteinspection))
                        setMessage(fragment.getString(R.string.inspection_mandatory_field_required_msg))
                        setPositiveText(fragment.getString(R.string.ok))
                        setListener(DismissActionListener())
                    }
                    // The safe call means that if build returns null, no alert is shown. The title
                    // is set on the built fragment as well as on the builder.
                    val alertDialogFragment = builder.build()?.apply {
                        title = fragment.getString(R.string.incompleteinspection)
                    }
                    alertDialogFragment?.show(fragment.childFragmentManager,
                        AlertDialogFragment::class.java.simpleName)
                }
                //Disable fields from user when closed.
                if (fragment.isEditable) {
                fragment.fragmentMetaDataInfoBinding?.inspectionTitleValue?.apply {
                    isEnabled = false
                    isClickable = false
                    // The title keeps a Done action and plain text input type even while it is
                    // disabled.
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setRawInputType(InputType.TYPE_CLASS_TEXT)
                }
                // The due date and location containers are disabled as whole groups, so their
                // child views stop accepting input too.
                fragment.fragmentMetaDataInfoBinding?.inspectionDuedateContainer?.let { viewGroup: LinearLayout ->

                    ViewUtils.setEnabledRecursive( viewGroup, false )
                }
                fragment.fragmentMetaDataInfoBinding?.inspectionLocationContainer?.let { viewGroup: LinearLayout ->

                    ViewUtils.setEnabledRecursive( viewGroup, false )
                }
                }
            }
        }
        //Close the status dialog
        dialog.dismiss()
    }
}
