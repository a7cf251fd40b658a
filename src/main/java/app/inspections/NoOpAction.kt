/*
 * A zero-argument callback that does nothing when invoked.
 */
package app.inspections

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
