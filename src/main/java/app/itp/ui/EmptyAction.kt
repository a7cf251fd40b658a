/*
 * A shared callback that takes no arguments and does nothing.
 */
package app.itp.ui

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
