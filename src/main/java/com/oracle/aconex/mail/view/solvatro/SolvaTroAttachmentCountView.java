/*
 * A compound row that inflates its layout into itself and shows the attachment label with a count.
 * It swaps the chevron for an error icon when updateErrorState is given true. Callers drive it
 * through setAttachmentCount and updateErrorState, and attachmentListener is a public field left
 * for outside code to set.
 */
package com.oracle.aconex.mail.view.solvatro;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mail.ui2.SpanClickListener;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui4.ViewUtils;

/*
 * Attachment count component shown on Create mail screen
 */
public final class SolvaTroAttachmentCountView extends LinearLayout {

    public static final int INITIAL_COUNT = 0;

    public final LinearLayout attachmentContainer;

    public final ImageView attachmentChevron;

    public final TextView attachmentText;

    public final TextView errorText;

    public SpanClickListener attachmentListener;

    public SolvaTroAttachmentCountView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // Inflation must run before the findViewById calls below, which look up children added by
        // this layout.
        inflate(context, R.layout.mail_create_attachment_count_row, this);

        this.attachmentContainer = (LinearLayout) findViewById(R.id.attachment_container_layout);
        this.attachmentText = (TextView) findViewById(R.id.attachment_text);
        this.attachmentChevron = (ImageView) findViewById(R.id.attachment_chevron);
        this.errorText = (TextView) findViewById(R.id.mail_create_attachment_error_text);
    }

    /**
     * false restores the right chevron and both hides and clears the error text. true only swaps
     * in the error icon and leaves errorText as it is.
     */
    public final void updateErrorState(boolean z2) {
        ImageView imageView = this.attachmentChevron;
        if (!z2) {
            imageView.setImageResource(R.drawable.ic_chevron_right_light);
            TextView textView = this.errorText;
            ViewUtils.hide((View) textView);
            HeapInternal.suppress_android_widget_TextView_setText(textView, (CharSequence) null);
            return;
        }
        imageView.setImageResource(R.drawable.ic_status_error);
    }

    public final void setAttachmentCount(int i2) {
        Resources resources = this.getResources();

        // For i2 = 3 this builds "<label> (3)". The count is appended as it is, so 0 or a negative
        // value shows unchanged.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(resources.getString(R.string.create_mail_attachment));
        stringBuilder.append(" (");
        stringBuilder.append(i2);
        stringBuilder.append(")");

        HeapInternal.suppress_android_widget_TextView_setText(this.attachmentText, stringBuilder.toString());

        // The content description comes from a separate format resource that takes the count as
        // its argument, so screen readers hear that text and not the label with brackets.
        this.attachmentText.setContentDescription(this.getResources().getString(R.string.number_of_attachments_attached, i2));
    }
}
