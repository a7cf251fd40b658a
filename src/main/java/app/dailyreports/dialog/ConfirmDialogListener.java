/*
 * Handles the two buttons of a confirmation dialog on the schedule delays screen. The negative
 * button only dismisses. The positive button takes its source group from the companion's pending
 * state, or from the current group when there is no pending state. If that group has tables, it
 * marks the first table as deleted and records the edit as pending edit and pending state. It then
 * rebuilds the fragment's views and leaves editing mode.
 */
package app.dailyreports.dialog;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import java.util.Collection;
import java.util.List;

/**
 * Functions for handling confirmation dialogs of daily reports
 */
public final class ConfirmDialogListener implements TwoActionListener
{
   /**
    * Fragment whose views and toolbar are refreshed after a positive answer.
    */
   public final ScheduleDelaysFragment owner;
   /**
    * Passed to markRowDeleted together with the table being removed.
    */
   public final String groupId;

   public ConfirmDialogListener(ScheduleDelaysFragment owner, String groupId)
   {
      this.owner = owner;
      this.groupId = groupId;
   }


   @Override public void onNegative(AlertDialogFragment dialog)
   {
      dialog.dismiss();
   }


   @Override public void onPositive(AlertDialogFragment dialog)
   {
      DRGroupDto rollbackActionPlanGroup;
      DRGroupDto editedGroup;
      DailyReportTableDto editedTable = null;
      String id;
      ScheduleDelaysFragment.PendingState pendingState = ScheduleDelaysFragment.Companion.getPendingState();
      // Stays 1 unless the source group has at least one table; 0 means there is a table to
      // remove, and only then are groups and id filled.
      int i = 1;
      if (pendingState == null)
      {
         DRGroupDto groupToConvert = ScheduleDelaysFragment.Companion.getCurrentGroup();
         if (groupToConvert == null)
         {
            editedGroup = null;
            rollbackActionPlanGroup = null;
            id = null;
         }
         else
         {
            Collection<DailyReportTableDto> tableDtos = groupToConvert.getTableDtos();
            if (tableDtos != null && !tableDtos.isEmpty())
               i = 0;
            if (i != 0)
            {
               editedGroup = null;
               rollbackActionPlanGroup = null;
               id = null;
            }
            else
            {
               // copyGroupThroughMarshaller is called twice: one result becomes the edited group,
               // the other the rollback group whose first table is the row marked deleted below.
               editedGroup = owner.copyGroupThroughMarshaller(ScheduleDelaysFragment.Companion.getCurrentGroup());
               rollbackActionPlanGroup = owner.copyGroupThroughMarshaller(ScheduleDelaysFragment.Companion.getCurrentGroup());
               List<DailyReportTableDto> tableDtos1 = rollbackActionPlanGroup.getTableDtos();
               if (tableDtos1 != null)
                  editedTable = tableDtos1.get(0);
               DRGroupDto currentGroup = ScheduleDelaysFragment.Companion.getCurrentGroup();
               id = currentGroup.getId();
            }
         }
      }
      else
      {
         // With a pending state, its value is the source group; a null or non-DRGroupDto value
         // leaves all results null.
         Object v = pendingState.getValue();
         if (v == null || !(v instanceof DRGroupDto))
         {
            editedGroup = null;
            rollbackActionPlanGroup = null;
            id = null;
         }
         else
         {
            Collection<DailyReportTableDto> tableDtos2 = ((DRGroupDto) v).getTableDtos();
            if (tableDtos2 != null && !tableDtos2.isEmpty())
               i = 0;
            if (i != 0)
            {
               editedGroup = null;
               rollbackActionPlanGroup = null;
               id = null;
            }
            else
            {
               DRGroupDto pendingGroup = (DRGroupDto) ScheduleDelaysFragment.Companion.getPendingState().getValue();
               editedGroup = owner.copyGroupThroughMarshaller(pendingGroup);
               rollbackActionPlanGroup = owner.copyGroupThroughMarshaller((DRGroupDto) ScheduleDelaysFragment.Companion.getPendingState().getValue());
               List<DailyReportTableDto> tableDtos3 = rollbackActionPlanGroup.getTableDtos();
               if (tableDtos3 != null)
                  editedTable = tableDtos3.get(0);
               DRGroupDto pendingValue = (DRGroupDto) ScheduleDelaysFragment.Companion.getPendingState().getValue();
               id = pendingValue.getId();
            }
         }
      }
      // Without a table nothing is marked or stored, but the views are still rebuilt and the
      // dialog dismissed.
      if (editedTable != null)
      {
         ScheduleDelaysFragment.Companion.markRowDeleted(editedTable, groupId);
         if (rollbackActionPlanGroup != null)
            rollbackActionPlanGroup.getId();
         // Only the first edit is kept as pending edit; later confirmations leave an existing one
         // alone.
         if (ScheduleDelaysFragment.Companion.getPendingEdit() == null)
            ScheduleDelaysFragment.Companion.setPendingEdit(editedGroup);
         // Replaces any earlier pending state with this confirmation's id, edited group and
         // rollback group.
         ScheduleDelaysFragment.Companion.setPendingState(new ScheduleDelaysFragment.PendingState(id, editedGroup, rollbackActionPlanGroup));
      }
      // Runs on every positive click, whether or not a row was marked, so the screen always leaves
      // editing mode.
      owner.initViews();
      owner.updateToolbarForEditing(false);
      dialog.dismiss();
   }
}
