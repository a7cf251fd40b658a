/*
 * A create-mail row for the first attribute. It inflates its layout, keeps the container, input
 * layout and value text, and offers helpers to mark the field required, show the selected value
 * and set visibility.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;


public final class SolvaTroAttribute extends LinearLayout {

    public final LinearLayout container;

    public final TextInputLayout inputLayout;

    public final TextView valueText;

    public SolvaTroAttribute(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // Inflation must come before the findViewById lookups, which search the children it adds.
        inflate(context, R.layout.mail_create_attribute_layout, this);

        this.container = (LinearLayout) findViewById(R.id.attribute_one_container_layout);
        this.inputLayout = (TextInputLayout) findViewById(R.id.attribute_one_text_input_layout);
        this.valueText = (TextView) findViewById(R.id.attribute_one_value_text);
        TextView errorText = (TextView) findViewById(R.id.mail_attribute_one_error_text);
    }

    /**
     * Only true has an effect: the helper text becomes the hint string followed by "*". false
     * leaves any earlier helper text in place.
     */
    public final void showRequiredHint(boolean z) {
        if (z) {
            TextInputLayout textInputLayout = this.inputLayout;
            String helper = null;
            Context context = this.getContext();
            if (context != null){
                helper = context.getString(R.string.attribute_one_hint);
            }
            StringBuilder sb = new StringBuilder();
            // If helper were null, StringBuilder would append the text "null", giving "null*".
            sb.append(helper);
            sb.append("*");
            textInputLayout.setHelperText(sb.toString());
        }
    }

    /**
     * Each occurrence of the marker literal becomes ", ", matched case-sensitively. For example,
     * "A" + marker + "B" displays as "A, B".
     */
    public final void setAttributeSelectedText(String value) {
        String substituteStr = ", ";
        // The value is passed to StringsKt.replace together with the marker literal, ", " and false before it
        // is displayed.
        HeapInternal.suppress_android_widget_TextView_setText(valueText, kotlin.text.StringsKt.replace(value, "----++++****____", substituteStr, false));
    }

    public final void setLayoutVisibility(int visibility) {
        // Visibility is applied to the inflated container, not to this view itself; pass a View
        // constant such as View.GONE.
        this.container.setVisibility(visibility);
    }
}
