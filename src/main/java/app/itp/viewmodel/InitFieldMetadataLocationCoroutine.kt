/*
 * Fetches field metadata through the root area repository using the storage flag; any exception is
 * swallowed.
 */
package app.itp.viewmodel

internal class InitFieldMetadataLocationCoroutine(private val viewModel: ItpListViewModel) {
    suspend fun run() {
        try {
            viewModel.rootAreaRepository.fetchFieldMetaDataCR(viewModel.featureFlags.isStorageAvailable())
        } catch (e: Exception) {
            // ignore
        }
    }
}
