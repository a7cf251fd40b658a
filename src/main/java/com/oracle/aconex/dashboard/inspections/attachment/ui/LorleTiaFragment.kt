package com.oracle.aconex.dashboard.inspections.attachment.ui

import androidx.fragment.app.Fragment

/**
 * Inspection attachment screen that the menu click handler's share case casts to: its share item
 * shares the file at the presenter's path.
 */
open class LorleTiaFragment : Fragment() {
    val presenter = Presenter()

    /** Holds the local path of the attachment file the screen shows; null until it is on the device. */
    class Presenter {
        var filePath: String? = null
    }
}
