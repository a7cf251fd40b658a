/*
 * Receives the date chosen in a picker dialog and turns it into a Date at midnight. That Date is
 * handed to the form presenter's bindDateField along with the item, the label and three views
 * found inside the given container. The container must hold the cross-mark, value and date-type
 * views.
 */
package app.inspections;

import android.app.DatePickerDialog;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment;

import java.util.Calendar;

import app.dto.ItemDto;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
  public final ViewGroup container;
  public final ItemDto item;
  public final String label;
  public final InspectionFormBaseFragment owner;

  public DatePickedListener(ViewGroup container, InspectionFormBaseFragment owner, ItemDto item, String label)  {
    super();
    
    this.owner = owner;
    this.item = item;
    this.label = label;
    this.container = container;
  }

  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    ItemDto item = this.item;
    String label = this.label;
    Calendar c = Calendar.getInstance();
    // Calendar.getInstance starts at the current moment. set replaces the year, month, day, hour
    // and minute, but seconds and milliseconds stay as they are. The month stays zero-based, as
    // DatePicker supplies it.
    c.set(year, month, dayOfMonth, 0, 0);
    InspectionFormBaseFragment fragment = this.owner;
    // Only InspectionFormFragment has requirePresenter, so for any other subclass of the base
    // fragment the picked date is dropped.
    if(fragment instanceof InspectionFormFragment) {
      ((InspectionFormFragment)fragment).requirePresenter().bindDateField(c.getTime(), item, label,
          (ImageView)this.container.findViewById(R.id.checklist_date_cross_mark),
          (TextView)this.container.findViewById(R.id.checklist_date_value),
          (ImageView)this.container.findViewById(R.id.req_date_type), false);
    }

  }
}
