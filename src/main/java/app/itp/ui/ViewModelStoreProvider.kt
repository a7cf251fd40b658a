package app.itp.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the owner returned by the producer.
 */
class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<Any> {
    /**
     * The producer runs on every invoke, so the owner is looked up each time rather than cached.
     */
    override fun invoke() = ownerProducer().viewModelStore
}
