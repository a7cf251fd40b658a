/*
 * Visibility shortcuts and a recursive enable switch for views.
 */
package app.ui4;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class ViewUtils {

    public static final boolean isVisible(View $receiver) {
        // INVISIBLE and GONE both count as not visible.
        return $receiver.getVisibility() == View.VISIBLE;
    }

    public static final void hide(View $receiver) {
        // The view also gives up its layout space.
        $receiver.setVisibility(View.GONE);
    }

    public static final void show(View $receiver) {
        // Pairs with hide, restoring both visibility and layout space.
        $receiver.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the view itself first, then every descendant depth first, because each child that is a
     * group recurses in turn. Leaf views stop after their own setEnabled.
     */
    public static final void setEnabledRecursive(View $receiver, boolean enabled) {
        $receiver.setEnabled(enabled);
        if ($receiver instanceof ViewGroup) {
            ViewGroup $receiver2 = (ViewGroup) $receiver;
            // Empty groups skip the walk.
            if ($receiver2.getChildCount() > 0) {
                Iterator<View> iterator = ViewGroupKt.getChildren(((ViewGroup) $receiver)).iterator();
                while (iterator.hasNext()) {
                    setEnabledRecursive(iterator.next(), enabled);
                }
            }
        }
    }
}
