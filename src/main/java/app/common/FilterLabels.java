/*
 * Static lookup tables from status strings to Android string resource ids, used as display labels.
 * Both are read-only Kotlin maps built once when the class initialises, so a lookup is an
 * exact-key match and an unknown or differently cased key yields null. In issueFilterLabels the
 * lower-cased copies use the default locale at class load. For example, "ReadyToInspect" and
 * "readytoinspect" both give issue_filter_ready_to_inspect, while "in_progress" and "not_started"
 * appear only as written.
 */
package app.common;

import android.annotation.SuppressLint;

import com.oracle.aconex.R;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FilterLabels {

    // Keys are registered both as written and in lower case
    @SuppressLint("ConstantLocale")
    public static final Map<String, Integer> issueFilterLabels = MapsKt.mapOf(new Pair[]{
            new Pair<>("Open", R.string.issue_filter_open),
            new Pair<>("ReadyToInspect", R.string.issue_filter_ready_to_inspect),
            new Pair<>("InDispute", R.string.issue_filter_in_dispute),
            new Pair<>("Closed", R.string.issue_filter_closed),
            new Pair<>("WorkDone", R.string.issue_filter_work_done),
            new Pair<>("in_progress", R.string.dr_status_in_progress),
            new Pair<>("not_started", R.string.dr_not_started),
            new Pair<>("Open".toLowerCase(Locale.getDefault()), R.string.issue_filter_open),
            new Pair<>("ReadyToInspect".toLowerCase(Locale.getDefault()), R.string.issue_filter_ready_to_inspect),
            new Pair<>("InDispute".toLowerCase(Locale.getDefault()), R.string.issue_filter_in_dispute),
            new Pair<>("Closed".toLowerCase(Locale.getDefault()), R.string.issue_filter_closed),
            new Pair<>("WorkDone".toLowerCase(Locale.getDefault()), R.string.issue_filter_work_done)});

    /**
     * Every key here is already lower case, so the lowered pairs repeat existing keys. A later
     * pair replaces an earlier one with the same key, so the map holds six entries. Note that
     * "open" gives the not-started label.
     */
    @SuppressLint("ConstantLocale")
    public static final Map<String, Integer> drStatusLabels = MapsKt.mapOf(new Pair[]{
            new Pair<>("not_started", R.string.dr_not_started),
            new Pair<>("submitted", R.string.dr_submitted),
            new Pair<>("in_progress", R.string.dr_status_in_progress),
            new Pair<>("open", R.string.dr_not_started),
            new Pair<>("not_required", R.string.dr_status_not_required),
            new Pair<>("pending_submission", R.string.pending_submission),
            new Pair<>("not_started".toLowerCase(Locale.getDefault()), R.string.dr_not_started),
            new Pair<>("submitted".toLowerCase(Locale.getDefault()), R.string.dr_submitted),
            new Pair<>("in_progress".toLowerCase(Locale.getDefault()), R.string.dr_status_in_progress),
            new Pair<>("open".toLowerCase(Locale.getDefault()), R.string.dr_not_started),
            new Pair<>("not_required".toLowerCase(Locale.getDefault()), R.string.dr_status_not_required),
            new Pair<>("pending_submission".toLowerCase(Locale.getDefault()), R.string.pending_submission)});
}
