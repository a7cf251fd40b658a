package option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.ui.binding.AttachmentOptionsBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

/** Shows each option with its icon and label, in the order given. */
public final class OptionAdapter extends ArrayAdapter<OptionItem> {

    public OptionAdapter(Context context, OptionItem[] options) {
        super(context, R.layout.layout_attachment_options, options);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttachmentOptionsBinding binding = convertView != null
                ? AttachmentOptionsBinding.bind(convertView)
                : AttachmentOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        OptionItem item = getItem(position);
        binding.optionsIndicator.setImageResource(item.icon);
        HeapInternal.suppress_android_widget_TextView_setText(binding.optionsName, item.text);
        return binding.rootLayout;
    }
}
