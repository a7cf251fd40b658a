/*
 * Holds the views of one daily report row in a RecyclerView, taken from a status item binding, and
 * passes taps on to an OnItemClickListener. The constructor wires each view once and builds a
 * fixed map from status keys to string resources for looking up a status label. onItemClicked is
 * the one route to the listener and reorders its arguments so the position comes first.
 */
package com.oracle.aconex.dailyReports.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.ui.binding.StatusItemBinding;

public final class DailyReportViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {

        void onItemClick(int itemPosition, DailyReportListDto report);
    }

    public final OnItemClickListener listener;

    /**
     * Pattern with abbreviated month name, two-digit day and four-digit year, fixed in the
     * constructor.
     */
    public final String dateFormat;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView statusView;
    public final ProgressBar progressBar;
    /**
     * Keys are case sensitive, so only the all-caps and all-lowercase spellings resolve:
     * "IN_PROGRESS" and "in_progress" both give dr_status_in_progress, while "In_Progress" finds
     * no entry.
     */
    public final Map<String, Integer> statusLabels;

    /**
     * The only mutable field of the holder; it starts false.
     */
    public boolean selected;

    /**
     * Reorders the arguments to match the listener's signature, position first and report second.
     */
    public void onItemClicked(DailyReportListDto report, int position) {
        listener.onItemClick(position, report);
    }

    /**
     * The handler (the adapter's ItemUpdateCallback) is stored as the click listener.
     */
    public DailyReportViewHolder(StatusItemBinding binding, OnItemClickListener listener) {
        // The binding's root view becomes this holder's itemView.
        super(binding.rootView);
        this.listener = listener;
        this.dateFormat = "MMM dd, yyyy";
        this.imageView = binding.iconView;
        this.titleView = binding.subtitleText;
        this.subtitleView = binding.titleText;
        this.dateView = binding.valueText;
        this.statusView = binding.detailText;
        this.progressBar = binding.progressBar;
        // Status keys as sent, plus their locale-lowercased forms
        this.statusLabels = MapsKt.mapOf(
            new Pair<String, Integer>("NOT_STARTED", R.string.dr_not_started),
            new Pair<String, Integer>("SUBMITTED", R.string.dr_submitted),
            new Pair<String, Integer>("IN_PROGRESS", R.string.dr_status_in_progress),
            new Pair<String, Integer>("NOT_REQUIRED", R.string.dr_status_not_required),

            new Pair<String, Integer>("not_started".toLowerCase(Locale.getDefault()), R.string.dr_not_started),
            new Pair<String, Integer>("submitted".toLowerCase(Locale.getDefault()), R.string.dr_submitted),
            new Pair<String, Integer>("in_progress".toLowerCase(Locale.getDefault()), R.string.dr_status_in_progress),
            new Pair<String, Integer>("not_required".toLowerCase(Locale.getDefault()), R.string.dr_status_not_required)
        );
    }
}
