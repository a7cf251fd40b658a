/*
 * Fills each row of the attachment options list by inflating a binding and setting the option's
 * icon and title. Positions map straight to the order of the array.
 */
package option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.ui.binding.AttachmentOptionsBinding;

import com.oracle.aconex.R;

/**
 * Shows the attachment options as rows of icon and label, in the order the dialog gives them.
 */
public final class OptionAdapter extends ArrayAdapter<OptionItem> {

    public OptionAdapter(Context context, OptionItem[] options) {
        // The layout id also serves as the drop-down layout, since ArrayAdapter uses it there
        // unless setDropDownViewResource changes it.
        super(context, R.layout.layout_attachment_options, options);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttachmentOptionsBinding binding = AttachmentOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        OptionItem option = getItem(position);
        binding.optionsIndicator.setImageResource(option.icon);
        binding.optionsName.setText(option.title);
        return binding.getRoot();
    }
}
