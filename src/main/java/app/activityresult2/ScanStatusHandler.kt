/*
 * Takes a failure outcome from a one-shot wrapper; a cancelled failure returns early, and no case
 * acts further.
 */
package app.activityresult2

import app.base.OneShot
import app.events2.ActivityOutcomeWithEmpty

class ScanStatusHandler(
        fragment: InspectionFileListFragment) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val failure = (p1 as OneShot<*>).take() as ActivityOutcomeWithEmpty.Failure?
        
        (failure as? ActivityOutcomeWithEmpty.Failure.Cancelled)?.let { return }

    }

}
