package com.oracle.aconex.dashboard.documents.saved_search

import android.view.View
import android.widget.ImageView
import app.ui.clicks.DispatchingClickListener
import app.callback.ResultCallback
import app.lobby.ClickHandler
import com.oracle.aconex.R

/**
 * Pane helpers of the documents screens' preview pane.
 */
object DocumentPreviewUtils {

    /**
     * Wires the full-screen icons found in [view]: the full-screen icon expands the pane through
     * [callback], the exit icon collapses it, each swapping the two icons.
     */
    @JvmStatic
    fun setExpandOnClickListener(view: View?, callback: ResultCallback) {
        val expandButton = view?.findViewById<ImageView>(R.id.full_screen_icon)
        val collapseButton = view?.findViewById<ImageView>(R.id.exit_full_screen_icon)
        expandButton?.setOnClickListener(ClickHandler(collapseButton, expandButton, callback, 7))
        collapseButton?.setOnClickListener(DispatchingClickListener(collapseButton, expandButton, callback, 10))
    }
}
