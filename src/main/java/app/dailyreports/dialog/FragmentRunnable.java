/*
 * Deferred action for the daily reports update fragment: kind 0 marks its adapter, which must be a
 * ScheduleDelayAdapter, as having a submit pending, and any other kind re-enables editing.
 */
package app.dailyreports.dialog;

public final class FragmentRunnable implements Runnable {

   public final int kind;
   public final DailyReportsUpdateFragment owner;


   public FragmentRunnable(DailyReportsUpdateFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            ((ScheduleDelayAdapter) this.owner.getAdapter()).setSubmitPending(true);
            break;
         default:
            this.owner.enableEditing();
      }

   }
}
