/*
 * Minimal binding that wraps a container and a content view. getRoot returns the container cast by
 * variant: 0 expects a LinearLayout, 1 a Toolbar, and any other value a FrameLayout. A container
 * of the wrong type makes getRoot throw ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class VariantRootHolder implements ViewBinding {

    public final int variant;
    @NonNull
    public final ViewGroup container;
    public final View content;

    public VariantRootHolder(int variant, @NonNull View content, @NonNull ViewGroup container) {
        this.variant = variant;
        this.container = container;
        this.content = content;
    }

    @Override
    public @NonNull View getRoot() {
        switch (variant) {
            case 0:
                return (View) ((LinearLayout) container);
            case 1:
                return (View) ((Toolbar) container);
            default:
                return (View) ((FrameLayout) container);
        }
    }
}
