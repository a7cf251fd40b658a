/*
 * Binds a fixed list of status strings into rows that each show a localized label and a check icon
 * on the row equal to selectedStatus. Background and text style are chosen from the status value,
 * and clicks are handed to AdapterClickListener together with the row's position. A change to
 * selectedStatus shows only after the rows are bound again.
 */
package com.oracle.aconex.dailyReports.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DetailContentBinding
import app.common.FilterLabels
import app.dailyreports.ui.DRSummaryViewHolder
import app.dailyreports.ui.equalsLowercase
import app.lobby.AdapterClickListener
import java.util.Locale

class StatusTypeAdapter(val statuses: List<String>) : RecyclerView.Adapter<DRSummaryViewHolder>() {

    interface OnStatusSelectedListener {
        fun onStatusSelected(status: String)
    }

    var listener: OnStatusSelectedListener? = null
    /**
     * Defaults to "submitted", so that row shows the check until another value is set and the rows
     * are rebound.
     */
    var selectedStatus: String = "submitted"


    override fun getItemCount() = statuses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DRSummaryViewHolder {
        val binding = DetailContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DRSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DRSummaryViewHolder, position: Int) {
        val status = statuses[position]
        holder.binding.root.also { layout ->
            layout.foreground = null
            holder.binding.statusLabel.also { statusLabel ->
                statusLabel.text = FilterLabels.drStatusLabels[status]?.let {
                    layout.context?.getString(it)
                }.orEmpty()
                holder.binding.checkIcon.also { checkIcon ->
                    var description = " "
                    when (status == selectedStatus) {
                        true -> {
                            checkIcon.visibility = View.VISIBLE
                            description = layout.context.getString(R.string.check_selected_contentdesc, statusLabel.text)
                        }
                        else -> checkIcon.visibility = View.GONE
                    }
                    // Tests the icon's visibility as just set, so exactly one of the two
                    // description forms applies.
                    if (checkIcon.visibility != View.VISIBLE) {
                        description += statusLabel.text
                    }
                    layout.contentDescription = description
                }
                // The match here is exact and case-sensitive, while the text style below
                // lowercases first; a value such as "SUBMITTED" therefore gets the blue background
                // but the submitted text style.
                statusLabel.background = layout.context?.getDrawable(
                    when (status) {
                        "submitted" -> R.drawable.status_background_green
                        else -> R.drawable.status_background_blue
                    }
                )
                // Lowercased with the device's default locale before the comparisons.
                val lowercaseStatus = status.lowercase(Locale.getDefault())
                when {
                    // "not_started" and "open" share one style.
                    equalsLowercase("not_started", lowercaseStatus) || equalsLowercase("open", lowercaseStatus) -> statusLabel.setTextAppearance(R.style.NotStartedStatusLabel)
                    equalsLowercase("in_progress", lowercaseStatus) -> statusLabel.setTextAppearance(R.style.InProgressStatusLabel)
                    equalsLowercase("submitted", lowercaseStatus) -> statusLabel.setTextAppearance(R.style.SubmittedStatusLabel)
                    else -> statusLabel.setTextAppearance(-1)
                }
            }
            // The listener receives this adapter and the position captured at bind time.
            layout.setOnClickListener(AdapterClickListener(this, position, 1))
        }
    }
}
