/*
 * A property delegate that holds a fragment's view binding and drops it when the fragment's
 * lifecycle reaches onDestroy. The constructor registers it as an observer on that lifecycle;
 * setValue stores the binding and getValue returns it.
 */
package com.oracle.aconex.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ViewBindingLifecycleKt$viewBindingLifecycle$1 implements DefaultLifecycleObserver, ReadWriteProperty<Object, Object> {
    public Object binding;

    public ViewBindingLifecycleKt$viewBindingLifecycle$1(Fragment fragment) {
        fragment.getLifecycle().addObserver(this);
    }

    public final Object getBinding(Object thisRef, KProperty property) {
        Object binding = this.binding;
        // Reading before a binding has been set, or after onDestroy cleared it, throws
        // IllegalStateException instead of returning null.
        if (binding == null) {
            throw new IllegalStateException("Called before onCreateView or after onDestroyView.".toString());
        }
        return binding;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.binding = null;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty<?> property) {
        return getBinding(thisRef, property);
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, Object value) {
        this.binding = value;
    }
}
