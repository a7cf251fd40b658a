package app.ui4

import android.view.View

/** Kotlin callers' extension form of [ViewUtils.hide]: the view is gone and gives up its layout space. */
fun View.hide() = ViewUtils.hide(this)
