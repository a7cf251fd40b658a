package checks

import app.callbacks.ViewFinder

/** The value a component method gave; a null one fails here, as a missing dependency of the graph. */
fun <T : Any> T?.require(): T = ViewFinder.checkNotNullFromComponent<T>(this)
