/*
 * Yields the view-model store of the owner the producer gives, asking the producer again on every
 * call.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreFromOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer().viewModelStore
}
