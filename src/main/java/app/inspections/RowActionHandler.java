/*
 * Contract for handling row taps: it gives the activity hosting the list and a callback taking the
 * row layout, adapter position and record id.
 */
package app.inspections;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

public interface RowActionHandler {
  FragmentActivity getHostActivity();

  void onRowClick(LinearLayout layout, int position, String recordId);
}
