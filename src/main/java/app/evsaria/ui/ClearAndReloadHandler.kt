package app.evsaria.ui

class ClearAndReloadHandler(
    private val fragment: EvsaRiaListingFragment
) : Function1<Int?, Unit> {
    /**
     * id is ignored. The selection is cleared before the banner refreshes, so the banner sees no
     * selected items.
     */
    override fun invoke(id: Int?) {
        fragment.selectedEvsariaIds.clear()
        fragment.updateUnsavedBanner()
    }
}
