/*
 * Receives status counts keyed by upper-case status names and saves the map on the fragment. It
 * writes each count, plus the total, into its label through status_count_label, then refreshes the
 * description of every status and of "all", passing each checkbox's current state. If a status is
 * missing from the map, its label is formatted with a null argument.
 */
package app.itp.ui

import com.oracle.aconex.R
import java.util.Locale

class StatusCountUpdater(private val binding: ItpTaskFilterFragment) :
    Function1<HashMap<String, Int>, Unit> {
    override fun invoke(itpStatusCount: HashMap<String, Int>) {
        binding.statusCounts = itpStatusCount
        // Keys are looked up in upper case, so "not_started" is read from the entry "NOT_STARTED".
        binding.fragmentBinding?.notStartedCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["not_started".uppercase(Locale.getDefault())]
            )
        binding.fragmentBinding?.inProgressCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["in_progress".uppercase(Locale.ROOT)]
            )
        binding.fragmentBinding?.completeCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["complete".uppercase(Locale.getDefault())]
            )
        binding.fragmentBinding?.reviewCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["review".uppercase(Locale.ROOT)]
            )
        // The total comes from the fragment's totalStatusCount over this same map, not from a
        // separate count.
        binding.fragmentBinding?.totalCountText?.text =
            binding.getString(
                R.string.status_count_label,
                binding.totalStatusCount(itpStatusCount)
            )
        // Each call pairs a status key with whether its checkbox is checked right now. A missing
        // binding or checkbox counts as unchecked.
        binding.updateStatusDescription(
            "not_started",
            binding.fragmentBinding?.notStartedStatusCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "in_progress",
            binding.fragmentBinding?.inProgressStatusCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "review",
            binding.fragmentBinding?.inReviewStatusCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "complete",
            binding.fragmentBinding?.completeStatusCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "all",
            binding.fragmentBinding?.allStatusCheckBox?.isChecked == true,
            false
        )
    }
}
