/*
 * Click handler that forwards a fixed date to one of two static handlers on the form fragment.
 */
package app.inspections;

import android.view.View;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

import java.util.Date;

public final class DateClickListener implements View.OnClickListener {
    public final int type;

    public final InspectionFormBaseFragment fragment;

    public final Date date;

    public DateClickListener(final InspectionFormBaseFragment fragment, final Date date, final int type) {
        this.type = type;
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final void onClick(final View view) {
    	int type;
    	// Type is flipped before dispatch: 0 becomes 1 and calls onDateShortcutTap, while any
    	// other value becomes 0 and calls onClearDateClick; for example type 5 becomes 0 and
    	// clears the date.
    	if ((type = this.type) == 0) {
            type = 1;
        }
        else {
            type = 0;
        }
        if (type == 0) {
        	InspectionFormBaseFragment.onClearDateClick(this.fragment, this.date, view);
        }
        else {
        	InspectionFormBaseFragment.onDateShortcutTap(this.fragment, this.date, view);
        }
    }
}
