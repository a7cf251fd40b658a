package accessibility

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface StatefulView {

    fun getStateContainer(): ViewGroup?

    /**
     * Any earlier state screen is cleared first. LOADED stops there, so the container stays
     * clickable and focusable and shows no overlay. Every other state blocks clicks and focus on
     * the container before ScreenStateBinder binds the screen.
     */
    fun showState(
        context: Context?, viewState: ViewState,
        onClickListener: View.OnClickListener? = null,
        extraMessage: String? = null, designedBy: String? = null, hardUpdate: Boolean? = null
    ) {
        clearState()

        if (viewState == ViewState.LOADED) {
            return
        }

        getStateContainer()?.isClickable = false
        getStateContainer()?.isFocusable = false

        ScreenStateBinder.showScreen(context, viewState, getStateContainer(), onClickListener, extraMessage, designedBy, hardUpdate)
    }

    /**
     * This undoes showState by making the container clickable and focusable again. It then removes
     * only the child tagged "STATE_SCREEN"; other children stay.
     */
    fun clearState() {
        getStateContainer()?.isClickable = true
        getStateContainer()?.isFocusable = true

        val stateView = getStateContainer()
        if (stateView != null) {
            stateView.removeView(getStateContainer()?.findViewWithTag("STATE_SCREEN"))
        }
    }
}
