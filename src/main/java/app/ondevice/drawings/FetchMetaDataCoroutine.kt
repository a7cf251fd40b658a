/*
 * Requests document metadata from the presenter's banner provider, passing whether the view
 * reports a usable activity.
 */
package app.ondevice.drawings

class FetchMetaDataCoroutine(
    private val presenter: OnDeviceDrawingsListPresenter
) {
    suspend fun run() {
        val isActivityUsable = presenter.value?.isActivityUsable() == true
        val fieldMetaDataResponse =
            presenter.bannerProvider.fetchDocumentMetaData(isActivityUsable)
        val string = fieldMetaDataResponse?.searchSchema.toString()
    }
}
