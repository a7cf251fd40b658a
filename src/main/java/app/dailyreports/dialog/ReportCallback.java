/*
 * Routes the choices of the per-section options dialog back to the schedule delays fragment:
 * creating an entry acts like a click on its add FAB, and adding attachments opens attachments
 * with the stored retry flag.
 */
package app.dailyreports.dialog;

import app.dailyreports.ui.AttachPerSectionOptionsDialogFragment;

public final class ReportCallback extends Object implements AttachPerSectionOptionsDialogFragment.OptionsListener
{
   public final ScheduleDelaysFragment onCompleted;
   public final boolean onRetry;


   public ReportCallback(ScheduleDelaysFragment fragment, boolean retry)
   {
      onCompleted = fragment;
      onRetry = retry;
   }


   @Override public void onCreateEntrySelected()
   {
      ScheduleDelaysFragment view = onCompleted;
      view.handleClick(view.getDailyReportsDetailHeaderRecyclerviewLayoutBinding().addFabButton);
   }


   @Override public void onAddAttachmentsSelected()
   {
      onCompleted.openAttachments(onRetry);
   }
}
