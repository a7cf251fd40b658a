/*
 * Writes the first part of computePinStatus to the database, with null as the second argument.
 */
package app.pin.queue

internal suspend fun PinJob.onStopCoroutine() {
    updatePinStatusInDB(computePinStatus().first, null)
}
