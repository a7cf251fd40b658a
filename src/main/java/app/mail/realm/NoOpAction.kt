/*
 * A shared function object that does nothing when invoked.
 */
package app.mail.realm

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
