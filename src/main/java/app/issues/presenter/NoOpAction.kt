/*
 * A function object whose invoke does nothing, usable as an empty callback.
 */
package app.issues.presenter

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
