/*
 * Click handler for due date controls on the metadata info fragment, with the date fixed at
 * construction and the click logged first. Type 0 opens the due date picker seeded with that date,
 * passing false as the second argument; any other type passes the clicked view's id and the date
 * to onDueDateShortcutSelected, so one class can serve several shortcut views told apart by id.
 */
package app.inspections;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment;

import java.util.Date;

public final class InspectionDateClickListener implements View.OnClickListener {
    public final int type;

    public final MetaDataInfoFragment fragment;

    public final Date date;

    public InspectionDateClickListener(final MetaDataInfoFragment fragment, final Date date, final int type) {
        this.type = type;
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;

        if (type == 0) {
            MetaDataInfoFragment.Companion factory = MetaDataInfoFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            this.fragment.showDueDatePicker(this.date, false);
        } else {
            final MetaDataInfoFragment.Companion companion2 = MetaDataInfoFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            this.fragment.onDueDateShortcutSelected(view.getId(), this.date);
        }
    }
}
