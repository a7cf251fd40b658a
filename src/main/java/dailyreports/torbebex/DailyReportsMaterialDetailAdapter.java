/*
 * Shows each DailyReportsRowsDto as one summary list item, with a header time and a description.
 * Binding walks the item's rows. A row whose code contains MATERIAL_TIME sets the header to a
 * 12-hour time with an upper-cased AM or PM string. A row whose code contains MATERIAL_TYPE sets
 * the description, with a select hint when it is empty. Each bound item also gets the report as
 * its tag and a DispatchingClickListener. parseHourOfDay turns the same time format into a plain
 * number.
 */
package dailyreports.torbebex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.LayoutAndSchemaHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.clicks.DispatchingClickListener;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.ArrayList;
import java.util.List;

public final class DailyReportsMaterialDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to look up the AM and PM strings; when it is null, the suffix is null.
     */
    public final Context context;
    /**
     * Held by reference; position n binds element n, and its size is the item count.
     */
    public final ArrayList<DailyReportsRowsDto> reports;
    public final Listener listener;

    public DailyReportsMaterialDetailAdapter(Context context, ArrayList<DailyReportsRowsDto> arrayList, Listener onValueSelectedListener) {
        this.context = context;
        this.reports = arrayList;
        this.listener = onValueSelectedListener;
    }

    // Drops the first character, then joins the two ":"-separated parts into one number; 0 if there is no second part.
    public static final int parseHourOfDay(DailyReportsMaterialDetailAdapter dailyReportsAdapter2, String string) {
        List list = StringUtils2.split(string.substring(1), new String[]{":"});
        int n = 0;
        if (!list.isEmpty() && list.size() > 1) {
            Object hour = list.get(0);
            Object minute = list.get(1);
            n = Integer.parseInt("" + hour + minute);
        }
        return n;
    }

    @Override
    public final int getItemCount() {
        return this.reports.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        DailyReportsRowsDto report = this.reports.get(n);
        // Cleared first because holders are reused, so an item with no MATERIAL_TIME row does not
        // show an earlier item's time.
        HeapInternal.suppress_android_widget_TextView_setText(itemViewHolder.chevronHeader, null);
        Iterable rows = report.getRows();
        // With null or empty rows, nothing below runs, so no tag or click listener is set for this
        // bind.
        if (rows != null) {
            for (DailyReportsRowDto row : (Iterable<DailyReportsRowDto>)rows) {
                boolean isEmpty = false;
                String hint = null;
                if (StringUtils.contains(row.getCode(), "MATERIAL_TIME", false)) {
                    String value = row.getValue();
                    String time;
                    // A null or empty value leaves the header null. A value without a second
                    // ":"-separated part gives an empty string.
                    if (value != null && value.length() > 0) {
                        List list = StringUtils2.split(value.substring(1), new String[]{":"});
                        if (!list.isEmpty() && list.size() > 1) {
                            // Leading zeros are accepted, so "09" parses to 9. Non-digit text
                            // throws NumberFormatException.
                            int hour = Integer.parseInt((String)list.get(0));
                            int minute = Integer.parseInt((String)list.get(1));
                            StringBuilder sb = new StringBuilder();
                            // Hours 13 to 23 become 1 to 11. 1 to 12 are kept, so 12 shows as
                            // 12 PM, and 0 shows as 12 AM.
                            if (hour > 12) {
                                // Example: "T14:05" gives hour 14 and minute 5. That appends "2",
                                // then ":05 ", then the PM string.
                                sb.append(hour % 12);
                            } else {
                                sb.append(hour == 0 ? 12 : hour);
                            }
                            sb.append(":");
                            // Pads single-digit minutes, so 5 becomes "05" and 30 stays "30".
                            if (minute < 10) {
                                sb.append("0" + minute);
                            } else {
                                sb.append(minute);
                            }
                            sb.append(" ");
                            Context context = this.context;
                            String suffix;
                            // Hour 12 and above take the PM string, so 12:00 shows as 12:00 PM.
                            if (hour >= 12) {
                                if (context == null) {
                                    suffix = null;
                                } else {
                                    String string = context.getString(R.string.time_extension_pm);
                                    // toUpperCase() without arguments uses the device's default
                                    // locale.
                                    suffix = string == null ? null : string.toUpperCase();
                                }
                            } else if (context == null) {
                                suffix = null;
                            } else {
                                String string = context.getString(R.string.time_extension_am);
                                suffix = string == null ? null : string.toUpperCase();
                            }
                            time = sb.append(suffix).toString();
                        } else {
                            time = "";
                        }
                    } else {
                        time = null;
                    }
                    HeapInternal.suppress_android_widget_TextView_setText(itemViewHolder.chevronHeader, time);
                }
                if (StringUtils.contains(row.getCode(), "MATERIAL_TYPE", false)) {
                    HeapInternal.suppress_android_widget_TextView_setText(itemViewHolder.description, row.getValue());
                    TextView description = itemViewHolder.description;
                    CharSequence text = description.getText();
                    // Checks the text the view now shows, so both a null and an empty value count
                    // as empty.
                    if (text == null || text.length() == 0) {
                        isEmpty = true;
                    }
                    if (isEmpty) {
                        Context descriptionContext = description.getContext();
                        if (descriptionContext != null) {
                            hint = descriptionContext.getString(R.string.select);
                        }
                    }
                    // The hint is null unless the description is empty, which clears a hint left
                    // on a reused holder.
                    description.setHint(hint);
                }
                View view = itemViewHolder.itemView;
                // Set inside the loop, once per row, each time with the same report and a new
                // listener, so the last call stays in place.
                view.setTag(report);
                view.setOnClickListener(new DispatchingClickListener(this, report, itemViewHolder, 3));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutAndSchemaHelper.inflate(viewGroup, R.layout.daily_report_summary_list_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Finds the two TextViews once per holder, so binding does not search the layout again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView chevronHeader;
        public final TextView description;

        public ItemViewHolder(View view) {
            super(view);
            this.chevronHeader = (TextView)view.findViewById(R.id.item_detail_chevron_header);
            this.description = (TextView)view.findViewById(R.id.item_detail_chevron_description);
        }
    }

    public interface Listener {
        void onRowClicked(String rowIndex, String title);
    }
}
