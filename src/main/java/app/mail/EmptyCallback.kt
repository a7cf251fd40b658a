package app.mail

/**
 * A no-operation callback function.
 *
 * This singleton object implements a function that takes no arguments and returns [Unit].
 */
object EmptyCallback : Function0<Unit> {
    /**
     * Provides an empty implementation of the callback invocation.
     *
     * Does nothing.
     */
    override fun invoke() {
        // Do nothing
    }
}
