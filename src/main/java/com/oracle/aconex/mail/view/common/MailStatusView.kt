/*
 * Shows a mail's status either as a coloured chip or, for "N/A" and "No Action Needed", as plain
 * text, and hides itself when no usable status is given. bindStatus makes that choice from the
 * status name and id, and sets the label, colours and accessibility description.
 * bindStatusWithStyle and setStatusViewForDetails each call it first and then restyle whichever
 * child it left visible, for list rows and for the details screen. setStatusViewForDetails also
 * shows an outstanding mail whose response date has passed as overdue.
 */
package com.oracle.aconex.mail.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.common.DateUtils
import app.mail.form.MailListItem
import app.text.StringUtils
import androidx.core.content.ContextCompat
import app.ui4.ViewUtils
import com.google.android.material.chip.Chip
import com.oracle.aconex.R
import java.util.Locale

class MailStatusView : FrameLayout {

    val statusChip: Chip
    val naStatusText: TextView

    /**
     * Only this XML constructor exists, so the view is built through inflation with attributes;
     * both lookups throw if mail_status_view lacks either id.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        inflate(context, R.layout.mail_status_view, this)
        statusChip = findViewById<Chip>(R.id.mail_status_chip)!!
        naStatusText = findViewById<TextView>(R.id.mail_na_status_text_view)!!
    }

    fun bindStatus(statusName: String?, statusId: Int?) {

        // A missing id hides the whole view even when a name is present; nothing else is updated,
        // so the previous label and description stay on the hidden view.
        if (statusName.isNullOrEmpty() || statusId == null) {
            ViewUtils.hide(this)
            return
        }

        // Decided from the name alone, before the id is looked at: a status named "N/A" with id 5
        // still shows the no-action text rather than a chip.
        val isNAStatus =
            StringUtils.equalsIgnoreCase(statusName, "N/A", true) ||
                    StringUtils.equalsIgnoreCase(statusName, "No Action Needed", true)

        val statusChip = statusChip
        val naStatusText = naStatusText

        var contentDescriptionMailStatus: String

        if (isNAStatus) {
            // Both branches set this view visible again, so a view hidden by an earlier bind shows
            // once a valid status arrives.
            visibility = View.VISIBLE
            naStatusText.visibility = View.VISIBLE
            ViewUtils.hide(statusChip)
            naStatusText.setText(R.string.no_action_needed)

            // The no-action description uses the localized string, while the chip branch below
            // puts the raw statusName into the description.
            contentDescriptionMailStatus =
                resources.getString(
                    R.string.mail_status_value,
                    resources.getString(R.string.no_action_needed)
                )
        } else {
            visibility = View.VISIBLE
            ViewUtils.hide(naStatusText)
            statusChip.visibility = View.VISIBLE

            // Ids 5 and 7 also choose by status name, lowercased in the default locale. For
            // example, id 5 with "AGREED" becomes "agreed", matches Agreed and shows
            // closed_out_agreed, while id 5 with "Pending" falls to closed_out_default. An id
            // outside the six known ones gives an empty label.
            val labelText = when (statusId) {
                MAIL_STATUS_PARTIAL_ID -> resources.getString(R.string.partial)

                MAIL_STATUS_OUTSTANDING_ID -> resources.getString(R.string.outstanding)

                MAIL_STATUS_CLOSED_OUT_ID -> {
                    val lowered = statusName.lowercase(Locale.getDefault())
                    when {
                        lowered == CLOSED_OUT_STATUS_ACCEPTED.lowercase(Locale.getDefault()) ->
                            resources.getString(R.string.closed_out_accepted)

                        lowered == CLOSED_OUT_STATUS_AGREED.lowercase(Locale.getDefault()) ->
                            resources.getString(R.string.closed_out_agreed)

                        lowered == CLOSED_OUT_STATUS_CLOSED.lowercase(Locale.getDefault()) ->
                            resources.getString(R.string.closed_out_closed)

                        lowered == CLOSED_OUT_STATUS_CONFIRMED.lowercase(Locale.getDefault()) ->
                            resources.getString(R.string.closed_out_confirmed)

                        else -> resources.getString(R.string.closed_out_default)
                    }
                }

                MAIL_STATUS_RESPONDED_ID -> {
                    val lowered = statusName.lowercase(Locale.getDefault())
                    when {
                        lowered == RESPONSE_STATUS_ANSWERED.lowercase(Locale.getDefault()) ->
                            resources.getString(R.string.responded_answered)

                        lowered == RESPONSE_STATUS_CLOSED.lowercase(Locale.getDefault()) ->
                            resources.getString(R.string.responded_closed)

                        lowered == RESPONSE_STATUS_COMPLETED.lowercase(Locale.getDefault()) ->
                            resources.getString(R.string.responded_completed)

                        else -> resources.getString(R.string.responded_default)
                    }
                }

                MAIL_STATUS_OVERDUE_ID -> resources.getString(R.string.overdue)

                MAIL_STATUS_DRAFT_ID -> resources.getString(R.string.mail_draft_text)

                else -> ""
            }



            statusChip.text = labelText
            // Colours follow the id only; an unknown id gets green500 text on a white background.
            val textColorId = when (statusId) {
                MAIL_STATUS_PARTIAL_ID -> R.color.mail_status_partial_text
                MAIL_STATUS_OUTSTANDING_ID -> R.color.mail_status_outstanding_text
                MAIL_STATUS_CLOSED_OUT_ID -> R.color.mail_status_closedOut_text
                MAIL_STATUS_RESPONDED_ID -> R.color.mail_status_responded_text
                MAIL_STATUS_OVERDUE_ID -> R.color.mail_status_overdue_text
                MAIL_STATUS_DRAFT_ID -> R.color.mail_status_draft_text
                else -> R.color.green500
            }
            statusChip.setTextColor(ContextCompat.getColor(context, textColorId))

            val backgroundColorId = when (statusId) {
                MAIL_STATUS_PARTIAL_ID -> R.color.mail_status_partial_background
                MAIL_STATUS_OUTSTANDING_ID -> R.color.mail_status_outstanding_background
                MAIL_STATUS_CLOSED_OUT_ID -> R.color.mail_status_closedOut_background
                MAIL_STATUS_RESPONDED_ID -> R.color.mail_status_responded_background
                MAIL_STATUS_OVERDUE_ID -> R.color.mail_status_overdue_background
                MAIL_STATUS_DRAFT_ID -> R.color.mail_status_draft_background
                else -> R.color.white
            }
            statusChip.setChipBackgroundColor(ContextCompat.getColorStateList(context, backgroundColorId))

            contentDescriptionMailStatus =
                resources.getString(
                    R.string.mail_status_value,
                    statusName
                )
        }

        contentDescription = contentDescriptionMailStatus
    }

    fun bindStatusWithStyle(
        statusName: String,
        statusId: Int?
    ) {
        bindStatus(statusName, statusId)

        // An empty name has already hidden the view in bindStatus, so no styling is applied.
        if (statusName.isEmpty()) return

        val chip = statusChip

        // Whichever child bindStatus left visible gets the list styling: a 4dp corner and the list
        // text appearance for the chip, or the list text appearance for the no-action text.
        if (chip.isVisible) {
            chip.chipCornerRadius =
                resources.getDimension(R.dimen.mail_dim_4dp)

            chip.setTextAppearance(
                getContext(),
                R.style.mailStatusListTextAppearance
            )
        } else {
            naStatusText.setTextAppearance(
                getContext(),
                R.style.mailNaStatusListTextAppearance
            )
        }
    }

    fun setStatusViewForDetails(item: MailListItem) {

        var displayedStatusName: String? = item.status
        // A missing mailDetail or status id leaves this null, which makes bindStatus hide the
        // view.
        var displayedStatusId: Int? = item.mailDetail?.toStatusId?.toInt()

        // Check if should use overdue status
        if (StringUtils.equalsIgnoreCase(
                item.status,
                MailStatusView.OUTSTANDING_STATUS,
                true
            )
        ) {
            // Example: status "Outstanding" with a response-required date earlier than now is
            // bound as "Overdue" with id 8, giving the overdue label and colours; no other status
            // is changed here.
            val hasResponseDateExpired =
                DateUtils.isBeforeNow(
                    item.mailDetail?.responseRequired?.responseRequiredDate
                )

            if (hasResponseDateExpired) {
                displayedStatusName =
                    MailStatusView.OVERDUE_STATUS
                displayedStatusId =
                    MailStatusView.MAIL_STATUS_OVERDUE_ID
            }
        }

        bindStatus(displayedStatusName, displayedStatusId)

        // A null name has already hidden the view; an empty name still reaches the styling below.
        if (displayedStatusName == null) return

        val chip = statusChip

        if (chip.isVisible) {
            chip.chipCornerRadius =
                resources.getDimension(R.dimen.mail_dim_6dp)

            chip.setTextAppearance(
                getContext(),
                R.style.mailStatusDetailsTextAppearance
            )

            // Replaces the chip's layout params with wrap-content width and a fixed 24dp height,
            // so the details chip keeps the same height whatever its text.
            chip.layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    resources.getDimensionPixelSize(R.dimen.mail_dim_24dp)
                )

            chip.textEndPadding =
                resources.getDimension(R.dimen.mail_dim_8dp)

            chip.textStartPadding =
                resources.getDimension(R.dimen.mail_dim_8dp)

        } else {
            naStatusText.setTextAppearance(
                getContext(),
                R.style.mailNaStatusDetailsTextAppearance
            )
        }
    }

    /**
     * The ids are the values bindStatus compares against statusId. "Closed" appears in both name
     * groups because the id decides which group is checked.
     */
    private companion object {

        const val OUTSTANDING_STATUS = "Outstanding"
        const val OVERDUE_STATUS = "Overdue"

        const val MAIL_STATUS_PARTIAL_ID = 1
        const val MAIL_STATUS_OUTSTANDING_ID = 2
        const val MAIL_STATUS_CLOSED_OUT_ID = 5
        const val MAIL_STATUS_RESPONDED_ID = 7
        const val MAIL_STATUS_OVERDUE_ID = 8
        const val MAIL_STATUS_DRAFT_ID = 9

        const val CLOSED_OUT_STATUS_ACCEPTED = "Accepted"
        const val CLOSED_OUT_STATUS_AGREED = "Agreed"
        const val CLOSED_OUT_STATUS_CLOSED = "Closed"
        const val CLOSED_OUT_STATUS_CONFIRMED = "Confirmed"

        const val RESPONSE_STATUS_ANSWERED = "Answered"
        const val RESPONSE_STATUS_CLOSED = "Closed"
        const val RESPONSE_STATUS_COMPLETED = "Completed"
    }

}
