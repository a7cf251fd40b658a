/*
 * Binds a free-text area row of a daily report in a RecyclerView: the holder finds the header
 * label, the description field and the container around them, and its inner DescriptionTextWatcher
 * reacts to each edit. After an edit the watcher trims the text and drops it when it is longer
 * than the range's maximum. Otherwise it updates the container's accessibility description and
 * passes the trimmed value to the TextAreaChangeListener given to the holder.
 */
package app.dailyreports3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class DailyReportTextAreaViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final View rootView;
    public final HashMap<String,String> valuesByKey;
    public final TextAreaChangeListener listener;

    public final TextView headerText;
    public final EditText descriptionEdit;
    public final LinearLayout headerContainer;

    public DailyReportTextAreaViewHolder(View itemView, HashMap<String,String> valuesByKey,
                                  TextAreaChangeListener listener) {
        super(itemView);
        rootView = itemView;
        this.valuesByKey = valuesByKey;
        this.listener = listener;

        // Each lookup expects the inflated item view to contain these ids; findViewById returns
        // null when an id is absent.
        headerText = itemView.findViewById(R.id.item_new_text_area_header);

        descriptionEdit = itemView.findViewById(R.id.item_new_text_area_description_text_view);
        headerContainer = itemView.findViewById(R.id.item_new_text_area_header_description_container);
    }

    /**
     * Not static, so each watcher reaches the enclosing holder's listener; one watcher carries the
     * key, row position, range, header and container of a single text area.
     */
    public final class DescriptionTextWatcher implements TextWatcher {
        public final String key;
        public final DailyReportsRangeDto range;
        public final String header;
        public final int position;
        public final LinearLayout container;

        public DescriptionTextWatcher(String key, int position,
                                       DailyReportsRangeDto range, String header,
                                       LinearLayout headerDescriptionContainer) {
            this.key = key;
            this.range = range;
            this.header = header;
            this.position = position;
            // Content descriptions go to this container as passed in, which need not be the
            // holder's own headerContainer.
            this.container = headerDescriptionContainer;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable s) {
            if(s != null && s.length() != 0) {
                String description = StringsKt.trim(s.toString()).toString();
                // Falls back to 4000 characters when the range gives no maximum
                int max = range != null && range.getMax() != null
                        ? range.getMax()
                        : 4000;
                // Length is measured after trimming; with a max of 10, a trimmed text of 11 or
                // more characters is dropped without updating the content description or the
                // listener.
                if(description.length() > max)
                    return;
            }
            // Example: header "Notes" and typed text "  site clear " give the content description
            // "Notes site clear" and pass "site clear" to the listener. Empty text also reaches
            // this point and gives "Notes " with an empty value.
            String description = StringsKt.trim(String.valueOf(s)).toString();
            String contentDescription = header + " " + description;
            container.setContentDescription(contentDescription);
            listener.onTextAreaChanged(
                position,
                key,
                StringsKt.trim(String.valueOf(s)).toString(),
                header
            );
        }
    }

    /**
     * Called on every accepted edit with the row position, field key, trimmed value and the header
     * as label.
     */
    public interface TextAreaChangeListener {
        void onTextAreaChanged(Integer position, String key, String value, String label);
    }
}
