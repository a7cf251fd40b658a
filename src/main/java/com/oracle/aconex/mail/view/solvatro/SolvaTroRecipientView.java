/*
 * Inflates the recipient row and keeps its container, input layout, chip text field, error text
 * and chevron icon. Labels gain a trailing "*" while required and empty, the container's
 * accessibility description is built from the selected chips, recipients are added to the chip
 * field through posted tasks, and a separate error text is shown or hidden with its message.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ConcatAndRowHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.utils.customviews.ChipCompletionEditTextView;

import java.util.HashSet;

import app.mail.ui2.SimpleActionListener;

import chips.DRVisitorCreateViewModel;
import chips.ComponentBuilder;

import app.common.AccessibilityHelper;

import app.ui4.ViewUtils;

public final class SolvaTroRecipientView extends RelativeLayout {
    public static final int DEFAULT_INDEX = 0;

    public final RelativeLayout recipientContainer;
    public final TextInputLayout recipientInputLayout;
    public final ChipCompletionEditTextView recipientChipText;
    public final TextView recipientErrorText;
    public final ImageView recipientChevronIcon;
    public SimpleActionListener presenter;

    public SolvaTroRecipientView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.mail_create_recipient_row, this);

        this.recipientContainer = this.findViewById(R.id.rec_container);
        this.recipientInputLayout = this.findViewById(R.id.rec_edit_text_input_layout);
        this.recipientChipText = this.findViewById(R.id.rec_edit_text);
        this.recipientErrorText = this.findViewById(R.id.rec_error_text);
        this.recipientChevronIcon = this.findViewById(R.id.rec_field_chevron_icon);

    }

    public final void setAccessibilityLabel(final String selectedChips, final String accessibilityEditRecipientsString) {
        final boolean empty = TextUtils.isEmpty(selectedChips);
        // Null or empty chips clear the description and exclude the container from accessibility;
        // otherwise both strings join with no separator, so "A; B" and ", edit" give "A; B, edit".
        if (empty) {
            this.recipientContainer.setContentDescription((CharSequence) "");
            this.recipientContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            this.recipientContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            this.recipientContainer.setContentDescription((CharSequence) selectedChips.concat(accessibilityEditRecipientsString));
        }
    }

    public final void setContainerVisibility(final boolean isHidden) {
        final RelativeLayout recipientContainer = this.recipientContainer;
        if (isHidden) {
            ViewUtils.hide(recipientContainer);
        } else {
            recipientContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The label is marked required only while the chip text is empty, so a
     * required field shows the plain label once recipients are entered.
     */
    public final void updateLabel(final String label, final boolean required) {
        // Shows the container even if setContainerVisibility hid it.
        recipientContainer.setVisibility(View.VISIBLE);
        // For label "To" with required true, empty chip text gives the hint "To*"; once any text
        // is present the hint is plain "To".
        setRequiredLabel(label, required && recipientChipText.getText().toString().length() == 0);
    }

    public final void setRequiredLabel(final String label, final boolean required) {
        final TextInputLayout recipientInputLayout = this.recipientInputLayout;
        if (!required) {
            applyHintAndError(recipientInputLayout, null, label);
        } else if (required) {
            final String requiredHint = ConcatAndRowHelper.concat(label, "*");
            final String label2 = label + "*";
            applyHintAndError(recipientInputLayout, label2, requiredHint);
        }
    }

    /**
     * Despite the parameter name, neither branch sets an error: a non-null first argument becomes
     * the hint, otherwise normalHint does, and the error is cleared either way.
     */
    public static void applyHintAndError(final TextInputLayout textInputLayout, final String requiredErrorMessage, final String normalHint) {
        if (requiredErrorMessage != null) {
            textInputLayout.setHint((CharSequence) requiredErrorMessage);
            textInputLayout.setError((CharSequence) null);
        } else if (requiredErrorMessage == null) {
            textInputLayout.setError((CharSequence) null);
            textInputLayout.setHint((CharSequence) normalHint);
        }
    }

    public final ChipCompletionEditTextView getRecChipText() {
        return this.recipientChipText;
    }

    public final void addRecipients(final HashSet<DirectoryDto> recipients, final String recipientsString) {
        final ChipCompletionEditTextView recipientChipText = this.recipientChipText;
        // View.post queues tasks in order, so this ComponentBuilder task runs before every
        // per-recipient task queued in the loop, all later on the UI thread.
        recipientChipText.post((Runnable) new ComponentBuilder(recipientChipText));
        // HashSet iteration has no defined order, so chips and announcements may not follow the
        // order recipients were chosen.
        for (final DirectoryDto directoryDto : recipients) {
            final String displayName = directoryDto.getDisplayName();
            boolean b;
            if (displayName == null) {
                b = true;
            } else {
                b = (displayName.length() == 0);
            }

            // Recipients with a null or empty display name get a chip but no announcement; the
            // others are announced as soon as the loop reaches them, while chip creation waits on
            // the posted task, as recipientsString, the name and the selected string joined
            // directly.
            if (true ^ b) {
                final int default_VALUE = AccessibilityHelper.DEFAULT_VALUE;
                recipientChipText.announceForAccessibility(recipientsString + directoryDto.getDisplayName() + getResources().getString(R.string.selected));
            }
            recipientChipText.post((Runnable) new DRVisitorCreateViewModel(recipientChipText, directoryDto));
        }
    }

    public final void setErrorText(String error, final boolean isRecipientHasError) {
        final TextView recipientErrorText = this.recipientErrorText;
        // A false flag hides the text and replaces the message with null, so the field is emptied
        // whatever error was passed.
        if (isRecipientHasError) {
            recipientErrorText.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.hide(this.recipientErrorText);
            error = null;
        }
        HeapInternal.suppress_android_widget_TextView_setText(recipientErrorText, error);
    }
}
