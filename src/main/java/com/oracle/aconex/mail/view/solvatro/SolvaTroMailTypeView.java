/*
 * The mail-type row on the create-mail screen. setEnabledState sets the clickable and enabled
 * flags together on the outer container, the input container, the TextInputLayout and the value
 * text. It then colours the value black and shows the chevron, or colours it grey and hides the
 * chevron. setMailTypeValue writes the value as both the text and the content description.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ViewUtils;

public final class SolvaTroMailTypeView extends RelativeLayout {
    public static final int INITIAL_VISIBILITY = 0;
    public final RelativeLayout typeContainer;
    public final ImageView typeChevron;
    public final RelativeLayout typeInputContainer;
    public final TextView typeValueText;
    public final TextInputLayout typeInputLayout;

    public SolvaTroMailTypeView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // The findViewById lookups below need this inflation to have added the row's children
        // first.
        inflate(context, R.layout.mail_create_mailtype_row, this);

       this.typeContainer = (RelativeLayout) findViewById(R.id.create_mail_type_container);

       this.typeInputContainer = (RelativeLayout) findViewById(R.id.mailType_input_layout_container);

       this.typeInputLayout = (TextInputLayout) findViewById(R.id.mail_type_input_layout);

       this.typeValueText = (TextView) findViewById(R.id.mail_type_value_text);

       this.typeChevron = (ImageView) findViewById(R.id.mail_type_select_chevron);
    }

    public final void setEnabledState(boolean z) {
        // All four views get the same flag, so clicks on any of them are allowed or blocked
        // together.
        RelativeLayout relativeLayout = this.typeContainer;
        relativeLayout.setClickable(z);
        relativeLayout.setEnabled(z);
        RelativeLayout relativeLayout2 = this.typeInputContainer;
        relativeLayout2.setClickable(z);
        relativeLayout2.setEnabled(z);
        TextInputLayout textInputLayout = this.typeInputLayout;
        textInputLayout.setClickable(z);
        textInputLayout.setEnabled(z);
        TextView mailTypeValue = this.typeValueText;
        mailTypeValue.setClickable(z);
        mailTypeValue.setEnabled(z);
        ImageView chevron2 = this.typeChevron;
        if (z) {
            // The two-argument getColor with a null theme reads the plain color resource; this
            // overload needs API 23 or later.
            mailTypeValue.setTextColor(this.getResources().getColor(R.color.black, (Resources.Theme) null));
            chevron2.setVisibility(View.VISIBLE);
            // The early return keeps the enabled path from reaching the grey styling below.
            return;
        }
        mailTypeValue.setTextColor(this.getResources().getColor(R.color.grey050, (Resources.Theme) null));
        // On the disabled path the value turns grey and the chevron is hidden through
        // ViewUtils.hide.
        ViewUtils.hide(chevron2);
    }

    public final void setMailTypeValue(String value) {
        TextView mailTypeValueText = this.typeValueText;
        HeapInternal.suppress_android_widget_TextView_setText(mailTypeValueText, value);
        // The content description matches the shown text, so a null value clears both.
        mailTypeValueText.setContentDescription(value);
    }
}
