/*
 * Shrinks a details screen's extended floating action button while a RecyclerView moves
 * vertically. It extends the button again when a scroll callback reports no vertical movement, or
 * when scrolling goes idle with the list at its very top. Both callbacks fetch the binding from
 * the fragment on every call and return early once it is null.
 */
package app.itp.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.oracle.aconex.itp.ui.ItpDetailsFragment;

import com.oracle.aconex.databinding.FragmentItpDetailsBinding;

public final class AttachmentScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Only its binding is used, and it is read fresh on each callback.
     */
    public final ItpDetailsFragment fragment;

    public AttachmentScrollListener(ItpDetailsFragment itpDetailsFragment) {
        fragment = itpDetailsFragment;
    }

    // Switches the button back once scrolling stops at the top of the list.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int s) {
        FragmentItpDetailsBinding binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        ExtendedFloatingActionButton extendedFloatingActionButton = binding.fab;
        // State 0 is RecyclerView's idle state; the zero-offset check leaves the button shrunk
        // when a scroll settles partway down.
        if (extendedFloatingActionButton != null &&
                s == 0 &&
                !extendedFloatingActionButton.isExtended() &&
                recyclerView.computeVerticalScrollOffset() == 0) {
            extendedFloatingActionButton.extend();
        }
    }

    // Switches the button state depending on whether the list scrolls vertically.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int x, int y) {
        FragmentItpDetailsBinding binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        ExtendedFloatingActionButton extendedFloatingActionButton = binding.fab;
        if (extendedFloatingActionButton != null) {
            // y is the vertical delta, so movement in either direction shrinks the button;
            // RecyclerView also sends a zero delta after layout passes.
            if (y != 0 && extendedFloatingActionButton.isExtended()) {
                extendedFloatingActionButton.shrink();
            } else if (y == 0 && !extendedFloatingActionButton.isExtended()) {
                extendedFloatingActionButton.extend();
            }
        }
    }
}
