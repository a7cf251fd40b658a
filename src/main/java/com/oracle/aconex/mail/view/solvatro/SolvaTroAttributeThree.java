/*
 * A create-mail row for attribute three. It inflates its layout into itself and keeps its
 * container, input layout and value text. Its helpers mark the field required with a trailing "*",
 * show the selected value with each marker literal turned into ", ", and set the container's
 * visibility.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;


/*
 * Attribute three row displayed on Create mail screen
 */
public final class SolvaTroAttributeThree extends LinearLayout {

    public final LinearLayout container;

    public final TextInputLayout inputLayout;

    public final TextView valueText;

    public SolvaTroAttributeThree(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // The findViewById calls below depend on this inflation having added the row's children
        // first.
        inflate(context, R.layout.mail_create_attribute3_container_layout, this);

        this.container = (LinearLayout) findViewById(R.id.attribute_three_container_layout);
        this.inputLayout = (TextInputLayout) findViewById(R.id.attribute_three_text_input_layout);
        this.valueText = (TextView) findViewById(R.id.attribute_three_value_text);
        TextView errorText = (TextView) findViewById(R.id.mail_attribute_three_error_text);
    }

    /**
     * A true argument sets the helper text to the attribute three hint plus "*". A false argument
     * does nothing, so an earlier marker stays.
     */
    public final void showRequiredHint(boolean z) {
        if (z) {
            TextInputLayout textInputLayout = this.inputLayout;
            String str = null;
            Context context = this.getContext();
            if (context != null){
                str = context.getString(R.string.attribute_three_hint);
            }
            StringBuilder stringBuilder = new StringBuilder();
            // With a null str, StringBuilder appends "null", so the helper would read "null*".
            stringBuilder.append(str);
            stringBuilder.append("*");

            textInputLayout.setHelperText(stringBuilder.toString());
        }
    }

    public final void setAttributeSelectedText(String text) {
        String selectedItems = "----++++****____";
        String replacementString = ", ";
        // The match is case-sensitive because the last argument is false. For example, "P" +
        // selectedItems + "Q" is shown as "P, Q".
        HeapInternal.suppress_android_widget_TextView_setText(valueText, kotlin.text.StringsKt.replace(text, selectedItems, replacementString, false));
    }

    public final void setLayoutVisibility(int visibility) {
        // Affects the inflated container rather than this view; callers pass View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        this.container.setVisibility(visibility);
    }
}
