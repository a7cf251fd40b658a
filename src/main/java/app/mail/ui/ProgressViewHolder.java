/*
 * Holder for a loading row with a progress bar, built through ProgressViewHolderFactory.create;
 * VIEW_TYPE gives it the view type value 0.
 */
package app.mail.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewFinder;
import app.ui.binding.FilterViewPagerBinding;

import com.oracle.aconex.R;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public static final class ProgressViewHolderFactory {
        /**
         * Inflates progress_dialog_mail, requires its progressBar child and wraps both in a
         * FilterViewPagerBinding. A layout without progressBar throws a NullPointerException
         * naming the missing id.
         */
        public static ProgressViewHolder create(ViewGroup viewGroup) {
            View inflate = androidx.fragment.app.LayoutAndSchemaHelper.inflate(viewGroup, R.layout.progress_dialog_mail, null, false);
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progressBar);
            if (progressBar != null) {
                return new ProgressViewHolder(new FilterViewPagerBinding(3, progressBar, (RelativeLayout) inflate));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.progressBar)));
        }
    }

    public ProgressViewHolder(FilterViewPagerBinding filterViewPagerBinding) {
        // The item view is the binding's RelativeLayout root; the binding itself is not kept.
        super(filterViewPagerBinding.getRelativeLayout());
    }
}
