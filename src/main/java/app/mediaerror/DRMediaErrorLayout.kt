/*
 * Holds a media error's visibility flag and an optional intent for opening another app.
 */
package app.mediaerror

import android.content.Intent

data class DRMediaErrorLayout(
    private val isVisible : Boolean = false,
    val intentToOpenOtherApp: Intent? = null
) : State()
