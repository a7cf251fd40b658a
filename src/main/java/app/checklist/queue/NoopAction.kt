package app.checklist.queue

/**
 * Does nothing. It is passed to removeRequestById when a create request is removed.
 */
val NoopAction = {
    // Nothing to do
}
