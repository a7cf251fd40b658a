/*
 * Passes a fixed date to the inspection form fragment when clicked. Action code 0 opens the date
 * picker for that date, and any other code applies the date as a shortcut. The fragment, date and
 * code are all set once at construction.
 */
package app.inspections;

import android.view.View;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

import java.util.Date;

public final class DateActionClickListener implements View.OnClickListener {
  public final Date date;
  public final InspectionFormBaseFragment owner;
  public final int action;

  public DateActionClickListener(InspectionFormBaseFragment owner, Date date, int action)  {
    super();
    this.action = action;
    this.owner = owner;
    this.date = date;
  }

  @Override
  public final void onClick(View view) {
    Date date = this.date;
    InspectionFormBaseFragment formFragment = this.owner;
    // Every code other than 0 takes the shortcut path, so only the exact value 0 opens the picker.
    switch (action) {
      case 0:
        InspectionFormBaseFragment.onPickDateClick(formFragment, date, view);
        break;
      default:
        InspectionFormBaseFragment.onDateShortcutClick(formFragment, date, view);
    }
  }
}
