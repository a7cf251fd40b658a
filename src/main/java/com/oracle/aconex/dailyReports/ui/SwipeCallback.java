/*
 * Adds swipe actions to the daily report list. A left swipe sends Selected and a right swipe sends
 * Opened to the owner's view model. While the user swipes, a colored Copy or Submit background
 * with a label is drawn behind the row when the report allows that action. Both swiping and
 * drawing act only while the adapter is active and not in selectable mode. Rows are neither
 * dragged nor removed here; after a swipe the whole adapter rebinds, which puts the row back in
 * place.
 */
package com.oracle.aconex.dailyReports.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dailyreports.ui.DailyReportsListAdapter;
import app.text.StringUtils;

import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.extensions.DateExtensionKt;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import java.util.Date;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final DailyReportListFragment host;

    public SwipeCallback(DailyReportListFragment owner) {
        // Dragging is off. The 12 combines the 4 and 8 directions handled in onSwiped.
        super(0, 12);
        this.host = owner;
    }

    /**
     * Returning false turns down every move.
     */
    @Override public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        DailyReportsListAdapter adapter = host.getAdapter();
        if (adapter != null && adapter.getActive() && (!adapter.getSelectable())) {
            int position = viewHolder.getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, which a holder has while its position isn't known.
            if (viewHolder.getAdapterPosition() != -1) {
                DailyReportsListAdapter adapter2 = host.getAdapter();
                DailyReportListDto dailyReport = adapter2 != null ? adapter2.getReportAt(position) : null;
                if (dailyReport != null) {
                    // 4 is a left swipe. The report is looked up again at the current position,
                    // but only to check it for null; the action carries the report from the first
                    // lookup.
                    if (i == 4) {
                        int position2 = viewHolder.getAdapterPosition();
                        DailyReportsListAdapter adapter3 = host.getAdapter();
                        DailyReportListDto dailyReport2 = adapter3 != null ? adapter3.getReportAt(position2) : null;
                        if (dailyReport2 != null) {
                            DailyReportListViewModel2 viewModel = this.host.getViewModel();
                            if (viewModel != null) {
                                viewModel.handleAction(new DailyReportState.Selected(dailyReport));
                            }
                        }
                    }
                    // 8 is a right swipe, handled the same way but with an Opened action.
                    if (i == 8) {
                        DailyReportsListAdapter adapter4 = host.getAdapter();
                        DailyReportListDto reportAt = adapter4 != null ? adapter4.getReportAt(viewHolder.getAdapterPosition()) : null;
                        if (reportAt != null) {
                            DailyReportListViewModel2 viewModel2 = this.host.getViewModel();
                            if (viewModel2 != null) {
                                viewModel2.handleAction(new DailyReportState.Opened(dailyReport));
                            }
                        }
                    }
                    DailyReportsListAdapter adapter5 = host.getAdapter();
                    if (adapter5 != null) {
                        this.host.getNetworkChecker().isOnline();
                        // Nothing was removed, so rebinding every row brings the swiped row back
                        // into view.
                        adapter5.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int swipeActionDirection, boolean currentlyActive) {
        View view;
        RectF rectF;
        DailyReportsListAdapter adapter = host.getAdapter();
        // Backgrounds are drawn only while the user is actively swiping in an active,
        // non-selectable list. The base drawing moves the row there, also after the user lets go.
        if ((adapter != null && adapter.getActive()) && (!adapter.getSelectable())) {
            // 1 is ItemTouchHelper's swipe action state, so drags draw no background.
            if (swipeActionDirection == 1 && currentlyActive) {
                DailyReportListDto reportAt = adapter != null ? adapter.getReportAt(viewHolder.getAdapterPosition()) : null;
                if (reportAt != null) {
                    String string = null;
                    boolean z = false;
                    // A positive f means the row moves right and shows its left side for Copy;
                    // zero or a negative f shows Submit on the right.
                    if (f > 0.0f) {
                        DailyReportListViewModel2 viewModel = host.getViewModel();
                        if (viewModel != null) {
                            // Copy needs an editable status, the right to modify the report and a
                            // report that isn't submitted. The submitted check gets the owner id
                            // only when the view model has report owners, and null otherwise.
                            boolean z2 = DailyReportListViewModel2.hasEditableStatus(reportAt) && viewModel.canModifyReport(reportAt) && !viewModel.isReportSubmitted(viewModel.hasReportOwners() ? reportAt.getReportOwnerId() : string);
                            if (z2) {
                                // Copying is offered only for reports not dated today
                                Date date = reportAt.getDate();
                                Date startOfDay;
                                // A report with no date counts as not today, so it can still be
                                // copied.
                                boolean isToday = date != null
                                        && (startOfDay = DateExtensionKt.atStartOfDayOfLocalTimeZone(date)) != null
                                        && startOfDay.compareTo(DateExtensionKt.atStartOfDayOfLocalTimeZone(new Date())) == 0;
                                z = !isToday;
                            }
                        }
                        if (z) {
                            view = viewHolder.itemView;
                            // 280 px wide from the row's left edge, with its top 20 px above the
                            // row's top.
                            rectF = new RectF((float) view.getLeft(), ((float) view.getTop()) - 20.0f, ((float) view.getLeft()) + 280.0f, (float) view.getBottom());
                            Paint paint = new Paint();
                            // The color resource is read as text and parsed. Zero corner radii
                            // make a plain rectangle.
                            paint.setColor(Color.parseColor(host.requireContext().getString(R.color.orange500)));
                            canvas.drawRoundRect(rectF, 0.0f, 0.0f, paint);
                            String string2 = host.requireContext().getString(R.string.copy);
                            drawLabel(string2, canvas, rectF, paint);
                        }
                    } else {
                        DailyReportListViewModel2 viewModel2 = host.getViewModel();
                        // Submit needs a status that matches in_progress and a view model that
                        // allows the report to be submitted.
                        if (viewModel2 != null && StringUtils.matches(reportAt.getDailyReportStatus(), "in_progress", false) && viewModel2.canSubmitReport(reportAt)) {
                            z = true;
                        }

                        if (z) {
                            View view2 = viewHolder.itemView;
                            // 380 px wide and ending at the row's right edge, again 20 px above
                            // the top; on a row from 0 to 1080 it spans 700 to 1080.
                            RectF rectF2 = new RectF(view2.getRight() - 380.0f, ((float) view2.getTop()) - 20.0f, (float) view2.getRight(), (float) view2.getBottom());
                            Paint paint2 = new Paint();
                            paint2.setColor(Color.parseColor(host.requireContext().getString(R.color.green600)));
                            canvas.drawRoundRect(rectF2, 0.0f, 0.0f, paint2);
                            String string3 = host.requireContext().getString(R.string.dr_submit);
                            drawLabel(string3, canvas, rectF2, paint2);
                        }
                    }
                }
            }
            super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, swipeActionDirection, currentlyActive);
        }
    }

    /**
     * Reuses the background's paint after the rectangle is drawn and sets white 60 px text. The
     * text ends 100 px left of the rect's right edge, and its baseline sits 30 px below the
     * center. For a 200 px wide label on the 700 to 1080 rect, x is 1080 minus 200 minus 100,
     * which is 780.
     */
    public final void drawLabel(String str, Canvas canvas, RectF rectF, Paint paint) {
        int marginLeft = 100;
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextSize(60.0f);
        canvas.drawText(str, (rectF.right - paint.measureText(str)) - ((float) marginLeft), (((float) 60) / 2.0f) + rectF.centerY(), paint);
    }
}
