/*
 * Binds directory entries to a two-line list row. The first line shows the user name, or the group
 * name when that is missing. The second line shows the organization name in gray. Rows are reused
 * through convertView, and each line is filled only when its view exists and is a TextView.
 */
package app.common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import app.adapters.BaseArrayAdapter;

public final class DirectoryAdapter extends BaseArrayAdapter<DirectoryDto> {
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a new row only when no recycled view is given. A recycled row keeps its
            // layout.
            convertView = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.mail_item_two_line, parent, false);
        }
        TextView textView = null;
        View view;
        if (convertView != null) {
            view = convertView.findViewById(R.id.mail_text1);
        } else {
            view = null;
        }
        TextView textView2;
        if (view instanceof TextView) {
            textView2 = (TextView) view;
        } else {
            textView2 = null;
        }
        if (textView2 != null) {
            DirectoryDto item = getItem(position);
            String str;
            // Fall back to the group name when there is no user name
            if (item == null || (str = item.getUserName()) == null) {
                DirectoryDto item2 = getItem(position);
                if (item2 != null) {
                    str = item2.getGroupName();
                } else {
                    str = null;
                }
            }
            // When both names are missing, null is passed and the line shows no text.
            HeapInternal.suppress_android_widget_TextView_setText(textView2, (CharSequence) str);
        }
        View view2;
        if (convertView != null) {
            view2 = convertView.findViewById(R.id.mail_text2);
        } else {
            view2 = null;
        }
        if (view2 instanceof TextView) {
            textView = (TextView) view2;
        }
        if (textView != null) {
            DirectoryDto item3 = getItem(position);
            String organizationName;
            // A missing item or organization becomes an empty string, so a reused row does not
            // keep the previous entry's text.
            if (item3 == null || (organizationName = item3.getOrganizationName()) == null) {
                organizationName = "";
            }
            HeapInternal.suppress_android_widget_TextView_setText(textView, (CharSequence) organizationName);
        }
        if (textView != null) {
            textView.setTextColor(Color.GRAY);
        }
        return convertView;
    }

    protected DirectoryAdapter() {
        // Passes null for both base-class arguments.
        super(null, null);
    }
}
