package app.ui.deferred

/**
 * Written for DeferredViewAction's kind 0, which no constructor call passes: a navigation click
 * holder whose [listener] takes the flag the action applies.
 */
class NavigationClickListener(val listener: Listener) {

    interface Listener {
        fun setFlag(flag: Boolean)
    }
}
