package app.common;

import android.annotation.SuppressLint;

import com.oracle.aconex.R;

import java.util.Locale;
import java.util.Map;

import ao.e_2;
import bo.a0_2;

/**
 * Maps status keys to string resource ids. "in_progress" and "not_started" use the dr_* labels and
 * get no lowercased copy because they are already lower case. Locale.getDefault() is read once at
 * class init. Under a Turkish default locale, "InDispute" lowercases to "ındispute" with a dotless
 * ı, so lookups must lowercase with that same locale.
 */
public final class FilterLabels {

    // Keys are registered both as written and in lower case
    @SuppressLint("ConstantLocale")
    public static final Map<String, Integer> issueFilterLabels = a0_2.c0(new e_2[]{
            new e_2<>("Open", R.string.issue_filter_open),
            new e_2<>("ReadyToInspect", R.string.issue_filter_ready_to_inspect),
            new e_2<>("InDispute", R.string.issue_filter_in_dispute),
            new e_2<>("Closed", R.string.issue_filter_closed),
            new e_2<>("WorkDone", R.string.issue_filter_work_done),
            new e_2<>("in_progress", R.string.dr_status_in_progress),
            new e_2<>("not_started", R.string.dr_not_started),
            new e_2<>("Open".toLowerCase(Locale.getDefault()), R.string.issue_filter_open),
            new e_2<>("ReadyToInspect".toLowerCase(Locale.getDefault()), R.string.issue_filter_ready_to_inspect),
            new e_2<>("InDispute".toLowerCase(Locale.getDefault()), R.string.issue_filter_in_dispute),
            new e_2<>("Closed".toLowerCase(Locale.getDefault()), R.string.issue_filter_closed),
            new e_2<>("WorkDone".toLowerCase(Locale.getDefault()), R.string.issue_filter_work_done)});

    /**
     * Every key is already lower case, so under most locales the lowercased entries repeat the
     * same keys with the same ids. "open" maps to the same label as "not_started".
     */
    @SuppressLint("ConstantLocale")
    public static final Map<String, Integer> drStatusLabels = a0_2.c0(new e_2[]{
            new e_2<>("not_started", R.string.dr_not_started),
            new e_2<>("submitted", R.string.dr_submitted),
            new e_2<>("in_progress", R.string.dr_status_in_progress),
            new e_2<>("open", R.string.dr_not_started),
            new e_2<>("not_required", R.string.dr_status_not_required),
            new e_2<>("pending_submission", R.string.pending_submission),
            new e_2<>("not_started".toLowerCase(Locale.getDefault()), R.string.dr_not_started),
            new e_2<>("submitted".toLowerCase(Locale.getDefault()), R.string.dr_submitted),
            new e_2<>("in_progress".toLowerCase(Locale.getDefault()), R.string.dr_status_in_progress),
            new e_2<>("open".toLowerCase(Locale.getDefault()), R.string.dr_not_started),
            new e_2<>("not_required".toLowerCase(Locale.getDefault()), R.string.dr_status_not_required),
            new e_2<>("pending_submission".toLowerCase(Locale.getDefault()), R.string.pending_submission)});
}
