/*
 * Inflates the subject row and keeps its container, input layout and edit text, plus the last
 * subject set through setSubjectText. updateValidation turns the focus and error flags into a text
 * and passes it to setValidationState, which shows it as an error or hint or clears the error.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class SolvaTroSubjectView extends RelativeLayout {
    public final RelativeLayout subjectContainer;
    public final TextInputLayout subjectInputLayout;
    public final TextInputEditText subjectEditText;

    public SolvaTroSubjectView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.mail_create_subject_row, this);

        this.subjectContainer = this.findViewById(R.id.subject_container);
        this.subjectInputLayout = this.findViewById(R.id.subject_input_layout);
        this.subjectEditText = this.findViewById(R.id.subject_edit_text);
        final TextView subjectErrorText = this.findViewById(R.id.mail_subject_error_text);
    }

    public final void setSubjectText(final String text) {
        // Stored before the field is written; user edits in the edit text are not copied back to
        // subject by this class.
        this.subject = text;
        HeapInternal.suppress_android_widget_TextView_setText(this.subjectEditText, this.subject);
    }

    public String subject = "";

    public final void updateValidation(final boolean hasFocus, final boolean subjectHasError) {
        String string;
        // Focused with an error shows the validation error message as the input layout's error.
        if (hasFocus && subjectHasError) {
            string = this.getResources().getString(R.string.mail_create_validation_error);
        } else {
            // Without focus the text is null, so setValidationState clears the error whatever the
            // flag, e.g. (false, true) removes a shown error.
            if (!hasFocus && !subjectHasError || !hasFocus && subjectHasError) {
                this.setValidationState(null, subjectHasError);
                return;
            }
            if (!hasFocus || subjectHasError) {
                return;
            }
            // Reached only when focused with no error: the subject hint plus "*" becomes the hint
            // and the error is cleared.
            string = this.getResources().getString(R.string.subject_hint) + "*";
        }
        this.setValidationState(string, subjectHasError);
    }

    // Shows the text as error or as hint, then clears the error where no error text is shown.
    public final void setValidationState(final String string, final boolean hasError) {
        final TextInputLayout subjectInputLayout = this.subjectInputLayout;
        if (hasError && string != null) {
            subjectInputLayout.setError((CharSequence) string);
        } else {
            if (!hasError && string != null) {
                subjectInputLayout.setHint((CharSequence) string);
            } else if ((hasError || string != null) && (!hasError || string != null)) {
                return;
            }
            subjectInputLayout.setError((CharSequence) null);
        }
    }
}
