/*
 * RecyclerView adapter for a model's property list, mixing heading rows with name-value rows and
 * highlighting a search match. items and searchText are public and read on every bind, so changes
 * show only after the adapter is notified. Type 0 creates and binds a heading row and any other
 * type a property row. Creation and binding use the same test, so the casts in onBindViewHolder
 * hold. A property row highlights the first match of searchText in its value, or else in its
 * heading, through highlightMatch.
 */
package app.models.listeners;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.models.properties.PropertiesListItem;

import java.util.ArrayList;
import java.util.Locale;

import app.callbacks.ViewFinder;
import app.common.AccessibilityHelper;
import app.ui.binding.LayoutBindingWrapper;
import app.ui.binding.SingleSelectItemBinding;

import kotlin.text.StringsKt;

public final class PropertiesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; the type at each position picks the view holder.
     */
    public ArrayList<PropertiesListItem> items = new ArrayList<>();
    /**
     * It is matched against trimmed, lowercased text with a case-sensitive search, so it matches
     * only when it is itself lowercase.
     */
    public String searchText = "";

    /**
     * Holds the binding of a heading row, whose single TextView shows the heading text.
     */
    public static final class HeadingViewHolder extends RecyclerView.ViewHolder {
        public final LayoutBindingWrapper binding;

        public HeadingViewHolder(LayoutBindingWrapper layoutBindingWrapper) {
            super(layoutBindingWrapper.getRoot());
            this.binding = layoutBindingWrapper;
        }
    }

    /**
     * Holds the binding of a property row: view is the name TextView and secondary is the value
     * TextView.
     */
    public static final class PropertyViewHolder extends RecyclerView.ViewHolder {
        public final SingleSelectItemBinding binding;

        public PropertyViewHolder(SingleSelectItemBinding singleSelectItemBinding) {
            super(singleSelectItemBinding.getRoot());
            this.binding = singleSelectItemBinding;
        }
    }

    /**
     * Returns the stored item type unchanged, so onCreateViewHolder receives whatever value the
     * item reports.
     */
    @Override
    public final int getItemViewType(int i) {
        return this.items.get(i).getType();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Shows the trimmed text with the range [i, i2) highlighted; falls back to str when the view is empty.
    public final void highlightMatch(int i, int i2, String str, TextView textView) {
        CharSequence charSequence;
        CharSequence text = textView.getText();
        boolean z = true;
        if (!(text == null || text.length() == 0)) {
            z = false;
        }
        if (!z) {
            // The view's current text is trimmed before spanning, so the range indexes the trimmed
            // text; callers therefore compute it on trimmed input.
            Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(StringsKt.trim(textView.getText().toString()).toString());
            // Text typed at either edge is not highlighted. The range must lie within the trimmed
            // text.
            newSpannable.setSpan(new BackgroundColorSpan(textView.getContext().getColor(R.color.Yellow500)), i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            charSequence = newSpannable;
        } else {
            // In the fallback, str is shown as given, untrimmed and without a highlight.
            charSequence = str;
        }
        HeapInternal.suppress_android_widget_TextView_setText(textView, charSequence);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each missing child view throws NullPointerException naming the missing resource id, so a
        // broken layout fails at creation.
        String message = "Missing required view with ID: ";
        // View type 0 inflates the heading layout; any other value inflates the property layout.
        if (i == 0) {
            View headingLayout = androidx.fragment.app.LayoutAndSchemaHelper.inflate(viewGroup, R.layout.model_property_listem_item_heading, viewGroup, false);
            TextView headingText = (TextView) ViewFinder.findChildView(headingLayout, R.id.modelListItemHeadingTV);
            if (headingText != null) {
                return new HeadingViewHolder(new LayoutBindingWrapper((LinearLayout) headingLayout, headingText, 2));
            }
            message = message.concat(headingLayout.getResources().getResourceName(R.id.modelListItemHeadingTV));
            throw new NullPointerException(message);
        }
        View itemLayout = androidx.fragment.app.LayoutAndSchemaHelper.inflate(viewGroup, R.layout.model_property_list_item, viewGroup, false);
        int i2 = R.id.property_name;
        TextView nameView = (TextView) ViewFinder.findChildView(itemLayout, i2);
        if (nameView == null) {
            message = message.concat(itemLayout.getResources().getResourceName(i2));
            throw new NullPointerException(message);
        }
        i2 = R.id.property_value;
        TextView valueView = (TextView) ViewFinder.findChildView(itemLayout, i2);
        if (valueView != null) {
            return new PropertyViewHolder(new SingleSelectItemBinding((LinearLayout) itemLayout, nameView, valueView, 10));
        }
        message = message.concat(itemLayout.getResources().getResourceName(i2));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // With an empty list, nothing is bound.
        if (this.items.size() > 0) {
            String heading = this.items.get(i).getHeading();
            String value = this.items.get(i).getValue();
            boolean z = true;
            // Heading rows set the text, then replace the content description with the heading
            // wrapped in the heading suffix string for screen readers.
            if (this.items.get(i).getType() == 0) {
                HeadingViewHolder headingViewHolder = (HeadingViewHolder) viewHolder;
                View view = viewHolder.itemView;
                LayoutBindingWrapper layoutBindingWrapper = headingViewHolder.binding;
                HeapInternal.suppress_android_widget_TextView_setText(layoutBindingWrapper.textView, heading);
                TextView textView = layoutBindingWrapper.textView;
                textView.setContentDescription(heading);
                int i2 = AccessibilityHelper.DEFAULT_VALUE;
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(textView, view.getContext().getString(R.string.heading_suffix, new Object[]{textView.getContentDescription()}));
                return;
            }
            PropertyViewHolder propertyViewHolder = (PropertyViewHolder) viewHolder;
            View view2 = viewHolder.itemView;
            SingleSelectItemBinding singleSelectItemBinding = propertyViewHolder.binding;
            HeapInternal.suppress_android_widget_TextView_setText((TextView) singleSelectItemBinding.view, heading);
            TextView textView3 = (TextView) singleSelectItemBinding.secondary;
            // An empty value shows the localized none string instead.
            if (value.length() <= 0) {
                z = false;
            }
            HeapInternal.suppress_android_widget_TextView_setText(textView3, z ? value : view2.getContext().getString(R.string.none));
            // Highlight the search text in the value, or else in the heading.
            if (StringsKt.contains(StringsKt.trim(value).toString().toLowerCase(Locale.getDefault()), this.searchText, false)) {
                // Example: with value "  Steel Beam " and searchText "beam", the trimmed,
                // lowercased value is "steel beam" and the match starts at 6. highlightMatch then
                // gets the range [6, 10) and, trimming the view's text the same way, spans "Beam".
                int x0 = StringsKt.indexOf(StringsKt.trim(value).toString().toLowerCase(Locale.getDefault()), this.searchText, 0, false);
                TextView propertyValue = (TextView) singleSelectItemBinding.secondary;
                highlightMatch(x0, this.searchText.length() + x0, value, propertyValue);
            } else if (StringsKt.contains(StringsKt.trim(heading).toString().toLowerCase(Locale.getDefault()), this.searchText, false)) {
                // The heading is searched only when the value has no match; the view's text here
                // is the heading as set above.
                int x02 = StringsKt.indexOf(StringsKt.trim(heading).toString().toLowerCase(Locale.getDefault()), this.searchText, 0, false);
                TextView propertyName = (TextView) singleSelectItemBinding.view;
                highlightMatch(x02, this.searchText.length() + x02, heading, propertyName);
            }
        }
    }
}
