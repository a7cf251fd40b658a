/*
 * Holds the views of one free-text row: header, multi-line EditText and the container that carries
 * the row's accessibility description. TextAreaTextWatcher checks each finished edit against a
 * length limit taken from an optional DailyReportsRangeDto. When the text fits, the watcher puts
 * the trimmed text into the content description and passes it to TextAreaListener.onValueChanged
 * along with the row's key, position and label.
 */
package app.dailyreports3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtils2;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import java.util.HashMap;

public final class TextAreaViewHolder extends RecyclerView.ViewHolder { 
    public final View rootView;
    public final HashMap<String, String> values;
    public final TextAreaListener listener;
    public final TextView header;
    public final EditText editText;
    public final LinearLayout container;
    

    public final class TextAreaTextWatcher implements TextWatcher {
        public final String key ;
        public final int position;
        /**
         * Optional limits for this row; when it or its max is null, the limit is 4000 characters.
         */
        public final DailyReportsRangeDto range;
        public final String label;
        public final LinearLayout container;

        public TextAreaTextWatcher( final String key,  final int position, 
                                   final DailyReportsRangeDto range,
                                    final String label, final LinearLayout container) {
            this.key = key;
            this.position = position;
            this.range = range;
            this.label = label;
            this.container = container;

        }

        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int start, final int count,
                                      final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int start, final int before,
                                  final int count) {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // An empty field skips the length check and falls through, so clearing the field is
            // reported as an empty value.
            if (editable != null && editable.length() != 0) {
                // Trimmed here for the check; the same trim is repeated below for the description
                // and for the reported value.
                String string = StringUtils2.trim(editable.toString()).toString();
                final DailyReportsRangeDto range = this.range;
                // Maximum length from the range, 4000 when none is given
                final int max = (range != null ? range.getMax() : null) != null
                        ? range.getMax().intValue() : 4000;
                // Trimmed length counts, so surrounding spaces don't. Above max nothing is
                // reported and the content description keeps its old text. With max 4000, 4000
                // characters are reported and 4001 are not.
                if (string.length() > max) {
                    return;
                }
            }
            // The label and the trimmed text joined by a space; for example, label 'Notes' with '
            // wet day ' gives 'Notes wet day'.
            final CharSequence contentDescription = this.label + ' '
                    + StringUtils2.trim(String.valueOf(editable)).toString();
            container.setContentDescription(contentDescription);
            // Reports the trimmed text, so leading and trailing spaces the user typed are not
            // passed on.
            listener.onValueChanged(
                    this.position, 
                    this.key, 
                    StringUtils2.trim(String.valueOf(editable)).toString(), 
                    this.label);
        }
    }

    /**
     * The single callback the owner implements to receive accepted text.
     */
    public interface TextAreaListener {

        void onValueChanged(final Integer position,
                            final String key,
                            final String value,
                            final String label);
    }
    

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }


    /**
     * Views are looked up once; the values map is stored by reference.
     */
    public TextAreaViewHolder(final View rootView, final HashMap values, 
                               final TextAreaListener listener) {
        super(rootView);
        this.rootView = rootView;
        this.values = values;
        this.listener = listener;
        header = (TextView) rootView.findViewById(R.id.item_new_text_area_header);
        editText = (EditText) rootView.findViewById(R.id.item_new_text_area_description_text_view);
        container = (LinearLayout) rootView.findViewById(R.id.item_new_text_area_header_description_container);
    }
}
