/*
 * Shows one list item per DailyReportsRowsDto group. Each bind first clears the recycled holder.
 * It then scans the group's rows for the EQUIPMENT_TYPE code to fill the header, value and hint,
 * and finally gives the chevron container a ClickHandler built from this adapter, the group and
 * the holder. The rows and columns lists are public fields that the owner assigns after
 * construction. Until rows is set, the list shows no items.
 */
package app.dailyreports.equipment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lobby.AdapterClickListener;
import app.text.StringUtils;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.ArrayList;

/**
 * Adapter for a {@link RecyclerView} that lists daily report row groups. Each item shows the
 * equipment type label and the group's equipment type value; clicks on the chevron container
 * are handled by an {@link AdapterClickListener}.
 * */
public final class DailyReportSummaryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface RowSelectedListener {
        void onRowSelected( String columnType, String description );
    }

    /**
     * Callback supplied by the owner at construction; it is kept for the adapter's lifetime.
     */
    public final RowSelectedListener listener;
    public final Context context;
    /**
     * The source of items, one per group. It is null until the owner assigns it, and while it is
     * null or empty, getItemCount returns 0 and onBindViewHolder returns early.
     */
    public ArrayList<DailyReportsRowsDto> rows;
    public ArrayList<DailyReportsColumnDto> columns;

    public DailyReportSummaryAdapter( Context context, RowSelectedListener listener ) {
        this.context = context;
        rows = null;
        columns = null;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The null check keeps an unassigned list from throwing. An empty list already yields size
        // 0.
        return rows == null || rows.isEmpty() ? 0 : rows.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int type ) {
        final View itemView = androidx.fragment.app.LayoutAndSchemaHelper.inflate( parent,
                R.layout.daily_report_summary_list_item, parent, false );
        return new RowViewHolder( itemView );
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position ) {
        // Guards against a bind arriving while rows is null or has been emptied.
        if ( rows == null || rows.isEmpty() ) {
            return;
        }

        final RowViewHolder holder = ( RowViewHolder ) viewHolder;

        // Relies on position being below rows.size(), which holds while the list matches the count
        // last reported by getItemCount.
        final DailyReportsRowsDto rowGroup = rows.get( position );

        // Clear what an earlier bind left on a recycled holder.
        HeapInternal.suppress_android_widget_TextView_setText( holder.headerText, null );
        HeapInternal.suppress_android_widget_TextView_setText( holder.descriptionText, null );
        // The hint is reset too, so a "select" hint left by an earlier group cannot show on this
        // one.
        holder.descriptionText.setHint( null );
        // The listener is removed before the empty-group return below. Without this, a recycled
        // holder would keep a handler that points at a previous group.
        holder.chevronContainer.setOnClickListener( null );

        // A group with no rows returns before the click listener below is set, so its item has
        // no click listener.
        if ( rowGroup.getRows() == null || rowGroup.getRows().isEmpty() ) {
            return;
        }

        // If several rows carry EQUIPMENT_TYPE, each one overwrites the texts, so the last one
        // wins. A group with rows but no such code keeps the cleared texts and still gets a click
        // handler.
        for ( DailyReportsRowDto row : rowGroup.getRows() ) {
            if ( StringUtils.equals( row.getCode(), "EQUIPMENT_TYPE", false ) ) {
                // The header stays empty when the adapter was built with a null context.
                HeapInternal.suppress_android_widget_TextView_setText( holder.headerText,
                        context != null ? context.getString( R.string.equipment_type_label )
                                        : null );

                HeapInternal.suppress_android_widget_TextView_setText( holder.descriptionText,
                        row.getValue() );

                // Show the "select" hint only while no value is set
                String hint = null;
                // The hint appears only for a missing or zero-length value. For example, a null
                // value gets the "select" string, while "Crane" gets a null hint.
                if ( !( row.getValue() != null && row.getValue().length() > 0 )
                        && holder.chevronContainer != null ) {
                    // Reads the string through the view's own context rather than the adapter's
                    // context field.
                    final Context viewContext = holder.chevronContainer.getContext();
                    if ( viewContext != null ) {
                        hint = viewContext.getString( R.string.select );
                    }
                }
                holder.descriptionText.setHint( hint );
            }
        }

        // The constant 1 is passed to ClickHandler as given. The handler receives this adapter,
        // the bound group and its holder.
        holder.chevronContainer.setOnClickListener(
                new app.lobby.ClickHandler( this, rowGroup, holder, 1 ) );
    }


    /**
     * Looks up the three child views once, when the holder is created, so binds reuse them instead
     * of searching the layout again.
     */
    public final class RowViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout chevronContainer;
        public final TextView headerText;
        public final TextView descriptionText;

        public RowViewHolder( View itemView ) {
            super( itemView );
            chevronContainer = itemView.findViewById(
                    R.id.item_detail_chevron_header_description_button_container );
            headerText = itemView.findViewById(
                    R.id.item_detail_chevron_header );
            descriptionText = itemView.findViewById(
                    R.id.item_detail_chevron_description );
        }
    }
}
