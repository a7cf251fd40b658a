/*
 * Handles taps on rows of the inspection list and ignores repeat taps on the same row. An accepted
 * tap selects the record and tells the host activity that the inspection was opened, if the
 * activity implements the list callbacks. On the search screen it also starts a background job
 * that stamps the record's last-searched time.
 */
package app.inspections;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.oracle.aconex.dashboard.inspections.InspectionListFragment;
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;

import app.callbacks.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.dto.ChecklistDto;

public final class ItemRowActionHandler implements RowActionHandler {
  public final InspectionListFragment fragment;

  public ItemRowActionHandler(InspectionListFragment fragment)  {
    super();

    this.fragment = fragment;
  }

  @Override
  public final FragmentActivity getHostActivity()  {
    return this.fragment.getActivity();
  }

  @Override
  public final void onRowClick(LinearLayout layout, int position, String recordId)  {
    InspectionListFragment.Companion companion = InspectionListFragment.Companion;
    InspectionListFragment it = this.fragment;
    long target = System.currentTimeMillis();
    // A second click on the same row within two seconds only refreshes the stored time.
    if(layout.getTag() == null || target - (long)layout.getTag() >= 2000L) {
      layout.setTag(target);
      it.setSelectedInspection(recordId);
      // This can return null, and seen is then false.
      ChecklistDto inspection = it.getInspectionListAdapter().getInspectionAt(position);
      // seen is true only when the inspection has a base template file with a non-null code (its file id).
      boolean seen = inspection != null && inspection.getBaseTemplateFile() != null
          && inspection.getBaseTemplateFile().code != null;
      FragmentActivity hostActivity = it.getActivity();
      InspectionListFragment.InspectionListCallbacks callbacks;
      // An activity that does not implement the callbacks gets no notice, but the search stamp
      // below still runs.
      if(hostActivity instanceof InspectionListFragment.InspectionListCallbacks) {
        callbacks = (InspectionListFragment.InspectionListCallbacks) hostActivity;
      } else {
        callbacks = null;
      }

      if(callbacks != null) {
        callbacks.onInspectionOpened(recordId, it.isFilterActive(), seen);
      }

      if(it.isSearchScreen() && recordId != null) {
        InspectionListPresenter presenter = it.getInspectionListPresenter();
        // launch returns at once, so the tap handler never waits for the IO job. The null
        // continuation marks a fresh coroutine body.
        BuildersKt.launch(ViewFinder.newCoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new UpdateLastSearchedJob(presenter, recordId, null));
      }
    } else {
      layout.setTag(target);
    }

  }
}
