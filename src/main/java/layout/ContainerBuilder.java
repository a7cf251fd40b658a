/*
 * Creates a ContentContainer from the FrameLayout's context and configures it with padding values
 * drawn from LayoutMetrics. It gives the container side padding of h2_2.n(context, 24), adds it to
 * the FrameLayout, and exposes it through container.
 */
package layout;

import android.widget.FrameLayout;

import com.soldebex.pdf.utils.h2_2;

import config.PaddingConfig;
import metrics.LayoutMetrics;

public final class ContainerBuilder {

    public final ContentContainer container;

    public ContainerBuilder(FrameLayout contentView) {
        LayoutMetrics metrics = LayoutMetrics.fromContext(contentView.getContext());
        PaddingConfig padding = new PaddingConfig(
                metrics.primary, metrics.primary, metrics.secondary, metrics.quinary,
                metrics.quaternary, metrics.tertiary, metrics.secondary, metrics.secondary,
                metrics.secondary, metrics.secondary, metrics.primary);

        container = new ContentContainer(contentView.getContext(), padding);

        // This matches the side padding that ContentContainer.updatePadding sets when four or
        // fewer items are visible.
        int padding24dp = (int) h2_2.n(contentView.getContext(), 24.0F);
        container.setPadding(padding24dp, 0, padding24dp, 0);

        contentView.addView(container);
    }
}
