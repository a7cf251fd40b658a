/*
 * Handles a tap on the instance list. Heap records the click first. If the fragment reports
 * selection enabled, the position goes to its SelectionListener and the fragment is dismissed;
 * otherwise an error dialog with a single OK action is shown and the fragment stays open.
 */
package app.instance2;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.dialog.AlertDialogBuilder;
import app.dialog.OneActionDialogBuilder;
import app.login.SelectionListener;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

  public final InstanceListFragment host;

  public ItemClickHandler(InstanceListFragment host) {
    this.host = host;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    HeapInternal.capture_android_widget_AdapterView_OnItemClickListener_onItemClick(view);
    InstanceListFragment.Companion companion = InstanceListFragment.Companion;
    InstanceListFragment fragment = host;
    // selectionEnabled (the network state) is read at tap time, so the same row can either select or show the error.
    if (fragment.getSelectionEnabled()) {
      SelectionListener selectionListener = fragment.getSelectionListener();
      // With no listener set, dismiss() still runs.
      if (selectionListener != null) {
        selectionListener.onPositionSelected(position);
      }
      fragment.dismiss();
    } else {
      // The dialog's title, message and button text all come from the fragment's string resources,
      // and its listener is an inner ActionListener of the fragment.
      AlertDialogBuilder ui = new AlertDialogBuilder(new OneActionDialogBuilder());
      ui.setTitle(fragment.getString(R.string.error));
      ui.setMessage(fragment.getString(R.string.device_offline));
      ui.setSingleActionText(fragment.getString(R.string.ok));
      ui.setListener(fragment.new ActionListener(fragment));
      DialogFragment actionDialog = ui.build();
      // build() may return null; then no dialog is shown and the tap does nothing further.
      if (actionDialog != null) {
        actionDialog.show(fragment.getParentFragmentManager(), fragment.getString(R.string.encryption));
      }
    }
  }
}
