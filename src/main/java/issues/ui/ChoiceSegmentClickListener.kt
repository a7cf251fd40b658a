/*
 * Handles taps on a yes/no segment for one custom issue field. A tap either writes the tapped
 * button's text into the issue's custom field list or clears that value when the button ends up
 * deselected. Each tap looks up the issue's entry by the config's familyId and then creates it,
 * replaces its values with one item, or empties it. It then records the field's validity in the
 * fragment's fieldValidity map and shows or hides checkIcon to match. Every yes or no tap ends
 * with updateEditState(false) on the fragment.
 */
package issues.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.utils.customviews.CustomSegmentView
import app.issues.dto.CustomFieldDto
import kotlin.jvm.internal.Ref
import app.issues.presenter.IssueDetailBasePresenter

/**
 * The fragment, the label holder, the views and value are kept as references, so each click writes
 * directly into the fragment's issue and validity state. container, checkIcon and value may be
 * null, and their updates are then skipped.
 */
class ChoiceSegmentClickListener(
    private val issueDetail: IssueDetailBaseFragment<*>,
    private val selectedLabel: Ref.ObjectRef<String?>,
    private val config: CustomFieldDto,
    private val container: LinearLayout?,
    private val checkIcon: ImageView?,
    private val value: IssueCustomFieldValue?
) : CustomSegmentView.SegmentClickListener {
    /**
     * The button text is stored when view.isSelected is true and the value is cleared when it is
     * false. Views with any id other than btn_yes or btn_no fall through the when and change
     * nothing.
     */
    override fun onSegmentViewClick(view2: View?) {
        // A null view ends the call with no state change and no updateEditState call.
        val view = view2 ?: return
        when (view.id) {
            R.id.btn_yes -> {
                // selectedLabel.element is read at click time, so a label set after this listener
                // was built still picks the branch. With a non-null label, deselecting clears the
                // value passed to the constructor instead of looking an entry up.
                if (selectedLabel.element != null) {
                    if (view.isSelected) {
                        // Entries are matched on familyId alone, and find returns the first match,
                        // so at most one entry is changed per tap.
                        var cfViewvalues =
                            issueDetail.issue?.customFields?.find { it.familyId == config.familyId }
                        if (cfViewvalues == null) {
                            // A new entry starts with one item holding the button text. This hard
                            // cast needs the tapped view to be an AppCompatButton and throws
                            // ClassCastException otherwise.
                            cfViewvalues = IssueCustomFieldValue(
                                config.familyId,
                                config.id,
                                arrayListOf(IssueCustomFieldValueContent((view as AppCompatButton).text.toString()))
                            )
                            // If issue or its customFields is null, the new entry is built but not
                            // attached, and validity below is still set to true.
                            issueDetail.issue?.customFields?.add(cfViewvalues)
                            // The list was just built with one item, so this check passes. For
                            // label "Inspected" and text "Yes", contentDescription becomes
                            // "Inspected Yes". An existing entry handled in the else branch keeps
                            // its old description.
                            if (!cfViewvalues.values.isNullOrEmpty()) {
                                val ss = cfViewvalues.values?.get(0)?.value
                                container?.contentDescription =
                                    config.label + " " + ss
                            }
                        } else {
                            // An existing entry has its values replaced by a fresh one-item list,
                            // so repeated taps never pile up values.
                            cfViewvalues.values = arrayListOf(
                                IssueCustomFieldValueContent(
                                    "${(view as? AppCompatButton)?.text}"
                                )
                            )
                        }
                        checkIcon?.visibility = View.GONE
                        // Selecting marks the field valid whether or not it is mandatory.
                        issueDetail.fieldValidity[config.id ?: ""] = true
                    } else {
                        // Here the constructor-supplied value is emptied in place and its list
                        // stays non-null. The other deselect path also sets the list to null.
                        value?.values?.clear()
                        // A non-mandatory field keeps its earlier validity entry and icon state
                        // when deselected.
                        if (config.mandatory) {
                            issueDetail.fieldValidity[config.id ?: ""] = false
                            checkIcon?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Without a captured label, selection follows the same create-or-replace steps
                    // as above.
                    if (view.isSelected) {
                        var cfViewvalues =
                            issueDetail.issue?.customFields?.find { it.familyId == config.familyId }
                        if (cfViewvalues == null) {
                            cfViewvalues = IssueCustomFieldValue(
                                config.familyId,
                                config.id,
                                arrayListOf(IssueCustomFieldValueContent((view as AppCompatButton).text.toString()))
                            )
                            issueDetail.issue?.customFields?.add(cfViewvalues)
                            if (!cfViewvalues.values.isNullOrEmpty()) {
                                val ss = cfViewvalues.values?.get(0)?.value
                                container?.contentDescription =
                                    config.label + " " + ss
                            }
                        } else {
                            cfViewvalues.values = arrayListOf(
                                IssueCustomFieldValueContent(
                                    "${(view as? AppCompatButton)?.text}"
                                )
                            )
                        }

                        issueDetail.fieldValidity[config.id ?: ""] = true
                        checkIcon?.visibility = View.GONE
                    } else {
                        // With no captured label, the entry found by familyId is emptied and then
                        // set to null, so a later isNullOrEmpty check treats it as unset. Nothing
                        // changes if no entry exists.
                        val cfViewvalues =
                            issueDetail.issue?.customFields?.find { it.familyId == config.familyId }
                        cfViewvalues?.values?.clear()
                        cfViewvalues?.values = null
                        if (config.mandatory) {
                            issueDetail.fieldValidity[config.id ?: ""] = false
                            checkIcon?.visibility = View.VISIBLE
                        }
                    }
                }
                issueDetail.updateEditState(false)
            }
            // The no button runs the same paths as yes, with the selected test written the other
            // way round. The stored value is the no button's own text, not a boolean.
            R.id.btn_no -> {
                if (selectedLabel.element != null) {
                    if (!view.isSelected) {
                        value?.values?.clear()
                        if (config.mandatory) {
                            issueDetail.fieldValidity[config.id ?: ""] = false
                            checkIcon?.visibility = View.VISIBLE
                        }
                    } else {
                        var cfViewvalues =
                            issueDetail.issue?.customFields?.find { it.familyId == config.familyId }
                        if (cfViewvalues == null) {
                            cfViewvalues = IssueCustomFieldValue(
                                config.familyId,
                                config.id,
                                arrayListOf(IssueCustomFieldValueContent((view as AppCompatButton).text.toString()))
                            )
                            issueDetail.issue?.customFields?.add(cfViewvalues)
                            if (!cfViewvalues.values.isNullOrEmpty()) {
                                val ss = cfViewvalues.values?.get(0)?.value
                                container?.contentDescription =
                                    config.label + " " + ss
                            }
                        } else {
                            cfViewvalues.values = arrayListOf(
                                IssueCustomFieldValueContent(
                                    "${(view as? AppCompatButton)?.text}"
                                )
                            )
                        }
                        checkIcon?.visibility = View.GONE
                        issueDetail.fieldValidity[config.id ?: ""] = true
                    }
                } else {
                    if (!view.isSelected) {
                        val cfViewvalues =
                            issueDetail.issue?.customFields?.find { it.familyId == config.familyId }
                        cfViewvalues?.values?.clear()
                        cfViewvalues?.values = null
                        if (config.mandatory) {
                            issueDetail.fieldValidity[config.id ?: ""] = false
                            checkIcon?.visibility = View.VISIBLE
                        }
                    } else {
                        var cfViewvalues =
                            issueDetail.issue?.customFields?.find { it.familyId == config.familyId }
                        if (cfViewvalues == null) {
                            cfViewvalues = IssueCustomFieldValue(
                                config.familyId,
                                config.id,
                                arrayListOf(IssueCustomFieldValueContent((view as AppCompatButton).text.toString()))
                            )
                            issueDetail.issue?.customFields?.add(cfViewvalues)
                            if (!cfViewvalues.values.isNullOrEmpty()) {
                                val ss = cfViewvalues.values?.get(0)?.value
                                container?.contentDescription =
                                    config.label + " " + ss
                            }
                        } else {
                            cfViewvalues.values = arrayListOf(
                                IssueCustomFieldValueContent(
                                    (view as AppCompatButton).text.toString()
                                )
                            )
                        }
                        checkIcon?.visibility = View.GONE
                        issueDetail.fieldValidity[config.id ?: ""] = true
                    }
                }
                issueDetail.updateEditState(false)
            }
        }
    }
}
