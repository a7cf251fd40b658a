package com.oracle.aconex.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds view binding and clean the data on fragment lifecycle.
 */
public final class ViewBindingLifecycleKt$viewBindingLifecycleNullable$1 implements DefaultLifecycleObserver {
    public Object binding;

    /**
     * Registers with the lifecycle on construction. Readers must handle null, because nothing here
     * checks the binding.
     */
    public ViewBindingLifecycleKt$viewBindingLifecycleNullable$1(Fragment fragment) {
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Clear the variable, so we don't hold a reference
        binding = null;
    }

}
