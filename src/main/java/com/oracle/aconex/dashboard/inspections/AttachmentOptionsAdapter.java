/*
 * Builds the rows of the attachment options list from the row position alone, plus two flags read
 * from the dialog's companion. In document mode there are five rows, otherwise three, so positions
 * 3 and 4 (documents, drawings) appear only in document mode. Each row reuses a recycled view when
 * one is passed in, then gets its icon and label by position.
 */
package com.oracle.aconex.dashboard.inspections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.ui.binding.AttachmentOptionsBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class AttachmentOptionsAdapter extends ArrayAdapter<String> {
    public AttachmentOptionsAdapter(Context context) {
        super(context, R.layout.layout_attachment_options);
    }

    @Override
    public int getCount() {
        // Overrides the backing list's size entirely. With the flag off, positions run 0 to 2:
        // take photo, choose photo, device.
        return AttachmentOptionsDialog.Companion.isDocumentMode() ? 5 : 3;
    }

    @Override
    public View getView(int pos, View converView, ViewGroup parent) {
        // A non-null convertView is rebound rather than inflated, which relies on every row using
        // this same layout.
        AttachmentOptionsBinding attachmentOptionsBinding = converView != null
                ? AttachmentOptionsBinding.bind(converView)
                :  AttachmentOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         final ImageView optionsIndidcatorIcon = attachmentOptionsBinding.optionsIndicator;

        // A position outside 0–4 matches no case. The row is then returned with whatever icon and
        // text it already held, possibly from a recycled view.
        switch (pos) {
            case 0:
                optionsIndidcatorIcon.setImageResource(R.drawable.ic_ila_capture_photo);
                HeapInternal.suppress_android_widget_TextView_setText(attachmentOptionsBinding.optionsName,
                        getContext().getText(R.string.take_photo));
                break;
            case 1:
                optionsIndidcatorIcon.setImageResource(R.drawable.ic_ila_img_preview);
                HeapInternal.suppress_android_widget_TextView_setText(attachmentOptionsBinding.optionsName,
                        getContext().getText(R.string.choose_photo));
                break;
            case 2:
                optionsIndidcatorIcon.setImageResource(R.drawable.ic_ila_your_device);
                // Position 2 is labelled as files in files mode and as your device otherwise; the
                // icon is the same either way.
                HeapInternal.suppress_android_widget_TextView_setText(attachmentOptionsBinding.optionsName,
                        AttachmentOptionsDialog.Companion.isFilesMode()
                        ? getContext().getText(R.string.files) : getContext().getText(R.string.your_device));
                break;
            case 3:
                optionsIndidcatorIcon.setImageResource(R.drawable.ic_document_grey);
                HeapInternal.suppress_android_widget_TextView_setText(attachmentOptionsBinding.optionsName,
                        getContext().getText(R.string.documents));
                break;
            case 4:
                optionsIndidcatorIcon.setImageResource(R.drawable.ic_drawing_grey);
                HeapInternal.suppress_android_widget_TextView_setText(attachmentOptionsBinding.optionsName,
                        getContext().getText(R.string.drawings));
                break;
        }

        return attachmentOptionsBinding.rootLayout;
    }
}
