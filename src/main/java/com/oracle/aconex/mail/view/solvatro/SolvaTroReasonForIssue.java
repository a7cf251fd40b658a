/*
 * Inflates the reason-for-issue layout into this LinearLayout and keeps its container, input
 * layout, value text and separate error text. Setters route the hint and value to the value text,
 * errors and helper text to the input layout or the error text, and visibility to the container,
 * which also gates value writes.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ViewUtils;

public final class SolvaTroReasonForIssue extends LinearLayout {
    public final RelativeLayout reasonContainer;
    public final TextInputLayout reasonInputLayout;
    public final TextView reasonValueText;
    public final TextView reasonErrorText;

    public SolvaTroReasonForIssue(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.mail_create_reason_for_issue, this);

        this.reasonContainer = this.findViewById(R.id.mail_create_reason_for_issue_container);
        this.reasonInputLayout = this.findViewById(R.id.mail_create_reason_for_issue_input_layout);
        this.reasonValueText = this.findViewById(R.id.mail_create_reason_for_issue_value_text);
        this.reasonErrorText = this.findViewById(R.id.mail_create_reason_for_issue_error_text);
    }

    public final void setReasonForIssueHint(final String hint) {
        this.reasonValueText.setHint((CharSequence) hint);
    }

    /**
     * Requires a hint to have been set: getHint returns null otherwise and toString would throw.
     */
    public final String getReasonForIssueHint() {
        final CharSequence hint = this.reasonValueText.getHint();
        return hint.toString();
    }

    public final void setReasonForIssueValue(final String reasonId) {
        // While the container is not visible the call is ignored and the previous value stays;
        // otherwise the text is cleared, then written, through HeapInternal's setText wrappers.
        if (ViewUtils.isVisible(this.reasonContainer)) {
            final TextView reasonValueText = this.reasonValueText;
            HeapInternal.suppress_android_widget_TextView_setText(reasonValueText, "");
            HeapInternal.suppress_android_widget_TextView_setText(reasonValueText, reasonId);
        }
    }

    public final void setReasonForIssueInputLayoutErrorText(final String error) {
        this.reasonInputLayout.setError((CharSequence) error);
    }

    public final void setMailResonForIssueHelperText(final String text) {
        this.reasonInputLayout.setHelperText((CharSequence) text);
    }

    /**
     * Shows the error in its own TextView, apart from the input layout's error; nothing in this
     * class hides it again.
     */
    public final void setMailReasonForIssueErrorText(final String text) {
        final TextView reasonErrorText = this.reasonErrorText;
        reasonErrorText.setVisibility(View.VISIBLE);
        HeapInternal.suppress_android_widget_TextView_setText(reasonErrorText, text);
    }

    /**
     * This visibility is what setReasonForIssueValue checks before writing a value.
     */
    public final void setLayoutVisiblity(int visibility) {
        reasonContainer.setVisibility(visibility);
    }
}
