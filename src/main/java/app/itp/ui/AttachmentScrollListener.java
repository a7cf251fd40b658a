package app.itp.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.oracle.aconex.itp.ui.ItpDetailsFragment;

import app.ui.binding.ItpDetailsBinding;
import kotlin.reflect.KProperty;

/**
 * Keeps the floating action button in step with list scrolling. Both callbacks do nothing once the
 * fragment's binding is gone.
 */
public final class AttachmentScrollListener extends RecyclerView.s_2 {

    public final ItpDetailsFragment fragment;

    public AttachmentScrollListener(ItpDetailsFragment itpDetailsFragment) {
        fragment = itpDetailsFragment;
    }

    // Switches the button back once scrolling stops at the top of the list.
    @Override
    public final void a(int s, RecyclerView recyclerView) {
        KProperty<Object>[] delegatedProperties = ItpDetailsFragment.delegatedProperties;
        ItpDetailsBinding binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        ExtendedFloatingActionButton extendedFloatingActionButton = binding.fab;
        if (extendedFloatingActionButton != null &&
                s == 0 &&
                !extendedFloatingActionButton.I &&
                recyclerView.computeVerticalScrollOffset() == 0) {
            extendedFloatingActionButton.e(extendedFloatingActionButton.B);
        }
    }

    // Switches the button state depending on whether the list scrolls vertically.
    @Override
    public final void b(RecyclerView recyclerView, int x, int y) {
        KProperty<Object>[] delegatedProperties = ItpDetailsFragment.delegatedProperties;
        ItpDetailsBinding binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        ExtendedFloatingActionButton extendedFloatingActionButton = binding.fab;
        if (extendedFloatingActionButton != null) {
            if (y != 0 && extendedFloatingActionButton.I) {
                extendedFloatingActionButton.e(extendedFloatingActionButton.A);
            } else if (y == 0 && !extendedFloatingActionButton.I) {
                extendedFloatingActionButton.e(extendedFloatingActionButton.B);
            }
        }
    }
}
