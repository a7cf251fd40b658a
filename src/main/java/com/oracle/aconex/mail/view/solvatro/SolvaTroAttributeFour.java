/*
 * A create-mail row for attribute four. It inflates its layout into itself and keeps the
 * container, input layout and value text. It offers a required-field marker, display of the
 * selected value with the marker literal replaced by ", ", and visibility control for the
 * container.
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
 * Attribute four row displayed on Create mail screen
 */
public final class SolvaTroAttributeFour extends LinearLayout {

    public final LinearLayout container;

    public final TextInputLayout inputLayout;

    public final TextView valueText;

    public SolvaTroAttributeFour(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // Must run before the findViewById calls, since they look up children that this inflation
        // adds.
        inflate(context, R.layout.mail_create_attribute4_container_layout, this);

        this.container = (LinearLayout) findViewById(R.id.attribute_four_container_layout);
        this.inputLayout = (TextInputLayout) findViewById(R.id.attribute_four_text_input_layout);
        this.valueText = (TextView) findViewById(R.id.attribute_four_value_text);
        TextView errorText = (TextView) findViewById(R.id.mail_attribute_four_error_text);
    }

    /**
     * Only true changes anything: the helper text becomes the attribute four hint plus "*". false
     * does not remove a marker set earlier.
     */
    public final void showRequiredHint(boolean z) {
        if (z) {
            TextInputLayout textInputLayout = this.inputLayout;
            String stringResource = null;
            Context context = this.getContext();
            if (context != null){
                stringResource = context.getString(R.string.attribute_four_hint);
            }

            StringBuilder stringBuilder = new StringBuilder();

            // A null stringResource would be appended as the text "null", giving "null*".
            stringBuilder.append(stringResource);
            stringBuilder.append("*");

            textInputLayout.setHelperText(stringBuilder.toString());
        }
    }

    public final void setAttributeSelectedText(String text) {
        String selItems = "----++++****____";
        String substituteStr = ", ";
        // Every occurrence of selItems is replaced, case-sensitively because ignoreCase is false.
        // For example, "X" + selItems + "Y" becomes "X, Y".
        HeapInternal.suppress_android_widget_TextView_setText(valueText, kotlin.text.StringsKt.replace(text, selItems, substituteStr, false));
    }

    public final void setLayoutVisibility(int visibility) {
        // Hides or shows the inflated container only, not this view; expects a View visibility
        // constant.
        this.container.setVisibility(visibility);
    }
}
