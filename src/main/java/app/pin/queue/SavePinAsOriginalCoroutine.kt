/*
 * Reloads the current pin, embeds the original pin as JSON when one exists, and caches the result.
 */
package app.pin.queue

import com.oracle.aconex.data.utils.parser.GsonParser

internal suspend fun PinJob.savePinAsOriginalCoroutine() {
    currentPin = loadCurrentPin()
    if (originalPin != null) {
        currentPin?.originalPinAsJson =
            GsonParser.getInstance().gson.toJson(originalPin)
    }
    pinRepository.updatePinInCache(currentPin)
}
