/*
 * Ignoring the id, empties the fragment's selection ids and refreshes its unsaved banner.
 */
package app.evsaria.ui

class ClearAndReloadHandler(
    private val fragment: EvsariaListFragment
) : Function1<Int?, Unit> {
    override fun invoke(id: Int?) {
        fragment.selectionImagesIds.clear()
        fragment.updateUnsavedBanner()
    }
}
