package com.oracle.aconex.data.appconfig.model

import android.view.View
import app.ui4.ViewUtils

/** Kotlin callers' extension form of [ViewUtils.show]: the view becomes visible. */
fun View.show() = ViewUtils.show(this)
