/*
 * Holds the views of a filter panel: a RecyclerView of params with a LinearLayout named
 * soltaLioParamsRvLayout, a RelativeLayout loader, and buttons for reset, show less and show more.
 * It has no bind or inflate method, so the constructor receives every view, and getRoot returns
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_filter_params_by_metadata_layout, in the form its fragment builds it. */
public final class FilterParamsByMetadataBinding implements ViewBinding {
    public final LinearLayout layout;
    public final RelativeLayout loader;
    public final RecyclerView soltaLioParamsRv;
    public final LinearLayout soltaLioParamsRvLayout;
    public final Button resetFilterInspection;
    /**
     * showLessFilter and showMoreFilter are separate Buttons, so each one's visibility and
     * listener can be set on its own.
     */
    public final Button showLessFilter;
    public final Button showMoreFilter;

    public FilterParamsByMetadataBinding(LinearLayout layout, RelativeLayout loader, RecyclerView soltaLioParamsRv,
            LinearLayout soltaLioParamsRvLayout, Button resetFilterInspection, Button showLessFilter,
            Button showMoreFilter) {
        this.layout = layout;
        this.loader = loader;
        this.soltaLioParamsRv = soltaLioParamsRv;
        this.soltaLioParamsRvLayout = soltaLioParamsRvLayout;
        this.resetFilterInspection = resetFilterInspection;
        this.showLessFilter = showLessFilter;
        this.showMoreFilter = showMoreFilter;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
