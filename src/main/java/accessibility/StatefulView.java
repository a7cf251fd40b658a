package accessibility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface StatefulView {

    ViewGroup getStateContainer();

    /**
     * Any earlier state screen is cleared first. LOADED stops there, so the container stays
     * clickable and focusable and shows no overlay. Every other state blocks clicks and focus on
     * the container before ScreenStateBinder binds the screen.
     */
    default void showState(Context context, ViewState viewState, 
                           View.OnClickListener onClickListener,
                           String extraMessage, String designedBy, Boolean hardUpdate) {
        clearState();

        if (viewState == ViewState.LOADED) {
            return;
        }

        View container = getStateContainer();
        if ( container != null) container.setClickable(false);

        View container2 = getStateContainer();
        if (container2 != null) container2.setFocusable(false);

        ScreenStateBinder.showScreen(context, viewState, getStateContainer(), onClickListener, extraMessage, designedBy, hardUpdate);
    }

    /**
     * This undoes showState by making the container clickable and focusable again. It then removes
     * only the child tagged "STATE_SCREEN"; other children stay.
     */
    default void clearState() {
        View container = getStateContainer();
        if ( container != null) container.setClickable(true);

        View container2 = getStateContainer();
        if (container2 != null) container2.setFocusable(true);

        ViewGroup stateView = getStateContainer();
        if (stateView != null) {
            View view = getStateContainer();
            stateView.removeView(view != null ? view.findViewWithTag("STATE_SCREEN") : null);
        }
    }

    /**
     * Each set bit in i replaces one argument with null: 4 the listener, 8 extraMessage, 16
     * designedBy, 32 hardUpdate. For example, i = 12 passes a null listener and a null message.
     */
    static void showState$default(StatefulView statefulView, Context context, ViewState viewState,
                                   View.OnClickListener onClickListener, String str, String str2,
                                   Boolean bool, int i) {
        statefulView.showState(context, viewState,
                (i & 4) != 0 ? null : onClickListener,
                (i & 8) != 0 ? null : str,
                (i & 16) != 0 ? null : str2,
                (i & 32) != 0 ? null : bool);
    }
}
