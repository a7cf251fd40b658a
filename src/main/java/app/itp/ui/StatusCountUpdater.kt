package app.itp.ui

import com.oracle.aconex.R
import java.util.Locale

/**
 * Stores the counts, fills each status count label, then refreshes the status descriptions from
 * the current checkbox states.
 */
class StatusCountUpdater(private val binding: ItpTaskFilterFragment) :
    Function1<HashMap<String, Int>, Unit> {
    override fun invoke(itpStatusCount: HashMap<String, Int>) {
        binding.statusCounts = itpStatusCount
        binding.binding?.notStartedCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["not_started".uppercase(Locale.getDefault())]
            )
        binding.binding?.inProgressCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["in_progress".uppercase(Locale.getDefault())]
            )
        binding.binding?.completeCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["complete".uppercase(Locale.getDefault())]
            )
        binding.binding?.reviewCountText?.text =
            binding.getString(
                R.string.status_count_label,
                itpStatusCount["review".uppercase(Locale.getDefault())]
            )
        binding.binding?.totalCountText?.text =
            binding.getString(
                R.string.status_count_label,
                binding.totalStatusCount(itpStatusCount)
            )
        // Each description uses whether its checkbox is currently checked; the last argument is
        // always false here.
        binding.updateStatusDescription(
            "not_started",
            binding.binding?.notStartedCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "in_progress",
            binding.binding?.inProgressCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "review",
            binding.binding?.reviewCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "complete",
            binding.binding?.completeCheckBox?.isChecked == true,
            false
        )
        binding.updateStatusDescription(
            "all",
            binding.binding?.allCheckBox?.isChecked == true,
            false
        )
    }
}
