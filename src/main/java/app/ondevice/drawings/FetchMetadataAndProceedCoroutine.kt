/*
 * Fetches field metadata, then makes sure a location is selected for the current user. Each step
 * has its own try block, so a metadata failure does not stop the location step.
 */
package app.ondevice.drawings

class FetchMetadataAndProceedCoroutine(
    private val presenter: OnDeviceDrawingsListPresenter
) {
    suspend fun run() {
        val userSession = presenter.userSession.fetchUser()
        val task = presenter.drawingRepository
        try {
            val isActivityUsable = presenter.view?.isActivityUsable() == true
            task.fetchFieldMetaDataCR(isActivityUsable)
        } catch (e: java.lang.Exception) {
            val message = e.message
            val test = 283
        }

        try {
            task.getSelectedLocation(userSession)
        } catch (e: java.lang.Exception) {
            // No stored location: fall back to the first available area
            val areaList = task.getAreas()
            // With no areas, nothing is stored and the exception is dropped.
            if (areaList.isNotEmpty()) {
                val area = areaList[0]
                task.storeSelectedLocationWithProject(userSession, area, {
                    Unit
                })
            }
        }
    }
}
