package app.lormetro

import app.lormetro.EvsaRiaViewModel

/**
 * Wraps a single getSyncStatus call that passes no evsaria.
 */
class GetSyncStatusContinuation(
   private val viewModel: EvsaRiaViewModel,
) {
    // Resumes the sync status lookup; the evsaria itself is kept by the suspended call.
    suspend operator fun invoke(): Boolean {
       return viewModel.getSyncStatus(null)

    }
}
