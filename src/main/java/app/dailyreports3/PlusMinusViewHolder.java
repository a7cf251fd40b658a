/*
 * Holds the views of one numeric row with minus and plus buttons and an editable amount.
 * PlusMinusTextWatcher is an inner class, so it reaches the holder's rootView and listener, and it
 * checks each edit against a number pattern. Invalid text is rolled back to the text seen just
 * before the change. Valid text is announced for accessibility, written into the container's
 * content description and reported through PlusMinusListener.onValueChanged. The button callbacks
 * receive the EditText, so the implementer can change the field itself.
 */
package app.dailyreports3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AccessibilityHelper;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class PlusMinusViewHolder extends RecyclerView.ViewHolder { 
    public final View rootView;
    public final HashMap<String, String> values;
    public final PlusMinusListener listener;
    public final TextView header;
    public final EditText editText;
    public final AppCompatImageButton minusButton;
    public final AppCompatImageButton plusButton;
    public final LinearLayout container;
    

    public final class PlusMinusTextWatcher implements TextWatcher {
        public final String key ;
        public final EditText editText;
        /**
         * The adapter position captured when the watcher was created. It is final and reported as
         * is, so it keeps this number even if the row later moves.
         */
        public final int position;
        public final String label;
        public final LinearLayout container;
        /**
         * The text just before the latest edit, refreshed in beforeTextChanged. It starts empty,
         * so a first invalid edit reverts the field to empty text.
         */
        public String previousText;
        public final Pattern pattern;


        public PlusMinusTextWatcher(final String key, final EditText editText, final int position,
                                    final String label, final LinearLayout container) {
            
            this.key = key;
            this.editText = editText;
            this.position = position;
            this.label = label;
            this.container = container;
            this.previousText = "";
            // Up to six digits, optionally followed by up to two decimals
            this.pattern = Pattern.compile("^(\\d{0,6}(\\.\\d{0,2})?)?$");
        }

        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int start, final int count,
                                      final int after) {
            this.previousText = String.valueOf(charSequence);
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int start, final int before,
                                  final int count) {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // For example, '123456.78', '12.', '.5', '.' and '' match. '1234567' (seven digits),
            // '1.234' (three decimals) and '-1' fail and trigger the rollback.
            if (!this.pattern.matcher(editable).matches()) {
                // Revert to the last valid text without re-triggering this watcher
                this.editText.removeTextChangedListener(this);
                HeapInternal.suppress_android_widget_TextView_setText(this.editText, previousText);
                HeapInternal.instrument_android_widget_TextView_addTextChangedListener(this.editText, this);
                // Puts the cursor after the restored text, so typing continues at its end.
                this.editText.setSelection(this.editText.getText().length());
                // The description is refreshed with the restored text and the listener hears
                // nothing, so the last reported value stays the last valid one.
                this.container.setContentDescription(label + " " + previousText);
                return;
            }
            int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
            String label = this.label;
            // Valid text is spoken as the label, a space and the text; for example, label 'Qty'
            // with text '12' gives 'Qty 12'.
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                    rootView.getContext(),
                    label + " " + editable
            );
            container.setContentDescription(label + " " +  editable);
            // Reports the raw text, which can be empty or end in a dot such as '12.', so the
            // listener must handle those forms when parsing.
            listener.onValueChanged(this.position, this.key, 
                    String.valueOf(editable), this.label);
                
        }
    }

    /**
     * Implemented by the row's owner. The button callbacks get the EditText and an action string
     * so the implementer can update the field, and onValueChanged gets each accepted edit.
     */
    public interface PlusMinusListener {

        void onMinusPressed(final String key,
                            final Integer position,
                            final String label,
                            final EditText editText,
                            final String action);

        void onValueChanged(final Integer position,
                            final String key,
                            final String value,
                            final String label);

        void onPlusPressed(final String key,
                           final Integer position,
                           final String label,
                           final EditText editText,
                           final String action);
    }
    

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }


    /**
     * Views are looked up once here. The values map is kept by reference as the shared map.
     */
    public PlusMinusViewHolder(final View rootView, final HashMap values, 
                               final PlusMinusListener listener) {
        super(rootView);
        this.rootView = rootView;
        this.values = values;
        this.listener = listener;
        header = (TextView) rootView.findViewById(R.id.item_new_plus_minus_header);
        editText = (EditText) rootView.findViewById(R.id.item_new_plus_minus_description_text_view);
        minusButton = (AppCompatImageButton) rootView.findViewById(R.id.item_new_plus_minus_description_minus_button);
        plusButton = (AppCompatImageButton) rootView.findViewById(R.id.item_new_plus_minus_description_plus_button);
        container = (LinearLayout) rootView.findViewById(R.id.item_new_plus_minus_header_description_container);
    }
}
