/*
 * Error callback that swallows every Throwable it receives, doing nothing.
 */
package app.activityresult

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        /*no-op*/
    }
}
