/*
 * Holds the views of one checklist due-date row. The constructor passes them in once and keeps
 * them in final public fields, which callers read directly. getRoot hands the RelativeLayout root
 * to whatever attaches the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ChecklistItemDueDateBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView crossMark;
    public final TextView oneDay;
    public final TextView oneWeek;
    public final TextView today;
    public final TextView dueDateOneDay;

    public ChecklistItemDueDateBinding(RelativeLayout root, ImageView crossMark, TextView oneDay,
            TextView oneWeek, TextView today, TextView dueDateOneDay) {
        this.root = root;
        this.crossMark = crossMark;
        this.oneDay = oneDay;
        this.oneWeek = oneWeek;
        this.today = today;
        this.dueDateOneDay = dueDateOneDay;
    }

    /**
     * getRoot returns root, the outermost view, as the ViewBinding interface expects, so the whole
     * row is added or removed through it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
