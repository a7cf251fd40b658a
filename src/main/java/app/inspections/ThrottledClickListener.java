/*
 * Protects the add-issue action on the line-item issue list from repeated clicks with two separate
 * checks before it opens the create-issue dialog. The first check drops clicks within 1500 ms of
 * this listener's own elapsedRealtime stamp. The second compares wall-clock time with the
 * timestamp stored in the add button's tag.
 */
package app.inspections;

import android.os.SystemClock;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.LineItemIssueListFragment;

import com.oracle.aconex.databinding.FragmentLineItemIssuesListBinding;

public final class ThrottledClickListener implements View.OnClickListener {
  public long lastClickTime;
  public final LineItemIssueListFragment screen;

  public ThrottledClickListener(LineItemIssueListFragment fragment) {
    super();

    this.screen = fragment;
  }

  @Override
  public final void onClick(View view) {
    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
    // lastClickTime starts at 0, so the first click passes. It is set at the end for every click
    // that gets past this check, even when the tag check rejects that click.
    if (SystemClock.elapsedRealtime() - this.lastClickTime < 1500L) {
      return;
    }
    // The add button's tag keeps the wall-clock time of the last accepted click.
    FragmentLineItemIssuesListBinding binding = this.screen.getFragmentLineItemIssuesListBinding();
    View actionView;
    Object tag;
    if (binding != null && (actionView = binding.addIssue) != null) {
      tag = actionView.getTag();
    } else {
      tag = null;
    }
    long previousTime;
    // With no tag yet, previousTime is placed 1501 ms back so that the check below passes. The
    // cast assumes the tag is a Long.
    if (tag != null) {
      FragmentLineItemIssuesListBinding currentBinding = this.screen.getFragmentLineItemIssuesListBinding();
      View currentView;
      Object currentTag;
      if (currentBinding != null && (currentView = currentBinding.addIssue) != null) {
        currentTag = currentView.getTag();
      } else {
        currentTag = null;
      }
      previousTime = (Long) currentTag;
    } else {
      previousTime = System.currentTimeMillis() - 1501;
    }
    long now = System.currentTimeMillis();
    View target = null;
    FragmentLineItemIssuesListBinding latestBinding = this.screen.getFragmentLineItemIssuesListBinding();
    if (latestBinding != null) {
      target = latestBinding.addIssue;
    }
    // The tag is updated before the decision, so every click that gets this far moves it forward.
    if (target != null) {
      target.setTag(Long.valueOf(now));
    }
    // For example, a tag of 10000 and now of 11400 differ by 1400, which is not over 1500, so no
    // dialog opens. With now at 11600 the difference is 1600 and the dialog opens.
    if (now - previousTime > 1500L) {
      LineItemIssueListFragment.Companion.showCreateIssueDialog(this.screen);
    }
    this.lastClickTime = SystemClock.elapsedRealtime();
  }
}
