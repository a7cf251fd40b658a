/*
 * Holds the binding for an additional-header row and, when bound, sends a focused accessibility
 * event from the content view and then sets that view's text to the field name.
 */
package soltalio;

import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mail.listener.FilterFieldBindable;
import app.ui.binding.ImageDetailBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;

public final class AdditionalHeadersViewHolder extends RecyclerView.ViewHolder implements FilterFieldBindable {

    public final ImageDetailBinding binding;

    public AdditionalHeadersViewHolder(ImageDetailBinding binding) {
        super(binding.getConstraintLayout());
        this.binding = binding;
    }

    @Override
    public void bind(FieldSoltaLioParamsDto data, FilterFieldBindable filterFieldViewHolder) {
        // The cast requires the passed holder to be an AdditionalHeadersViewHolder, and
        // FilterParamsAdapter.onBindViewHolder passes the holder itself, so the cast targets this
        // same instance.
        AdditionalHeadersViewHolder fieldViewHolder = (AdditionalHeadersViewHolder) filterFieldViewHolder;
        ((TextView) fieldViewHolder.binding.contentView).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // The Heap wrapper takes the place of a direct TextView.setText call on the content view.
        HeapInternal.suppress_android_widget_TextView_setText((TextView) fieldViewHolder.binding.contentView, data.getFieldName());
    }
}
