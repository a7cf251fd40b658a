package com.oracle.aconex.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding (or other view-bound value) held for the fragment's life: set in
 * onCreateView, dropped in onDestroy. Reading it while unset throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.viewBindingLifecycle(): ReadWriteProperty<Fragment, T> =
    `ViewBindingLifecycleKt$viewBindingLifecycle$1`(this) as ReadWriteProperty<Fragment, T>

/** The same holder, read as null while unset instead of throwing. */
fun <T> Fragment.viewBindingLifecycleNullable(): ReadWriteProperty<Fragment, T?> =
    NullableBindingHolder(`ViewBindingLifecycleKt$viewBindingLifecycle$1`(this))

private class NullableBindingHolder<T>(
    private val holder: `ViewBindingLifecycleKt$viewBindingLifecycle$1`
) : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = holder.binding as T?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        holder.binding = value
    }
}
