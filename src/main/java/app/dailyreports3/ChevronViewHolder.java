/*
 * Holds the views of one chevron-style row in a RecyclerView. The constructor looks up the header
 * and description text views once, so binding code can fill them without repeated view lookups. It
 * also keeps the shared values map and a ChevronListener, through which the row reports chevron
 * clicks, added items and list changes.
 */
package app.dailyreports3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.HashMap;
import java.util.List;

public final class ChevronViewHolder extends RecyclerView.ViewHolder { 
    public final View rootView;
    public final HashMap<String, String> values;
    public final ChevronListener listener;
    public final TextView header;
    public final TextView description;
    /**
     * Left null by the constructor and not final, so binding code can set the column shown in this
     * row.
     */
    public DailyReportsColumnDto column;

    public interface ChevronListener {

        void onChevronClick(int position);
        
        void onItemAdded(String key,
                         int position,
                         List<String> data,
                         String value,
                         String label);
        
        void onListChanged(final String key, 
                           final String value, 
                           final List<String> list);
    }


    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public ChevronViewHolder(final View rootView, 
                             final HashMap values, 
                             final ChevronListener listener) {
        super(rootView);
        this.rootView = rootView;
        // The map is assigned as given, so this holder and whoever passed it share one map and see
        // each other's edits.
        this.values = values;
        this.listener = listener;

        ImageView image = (ImageView) rootView.findViewById(R.id.item_new_mandatory_image);
        header = (TextView) rootView.findViewById(R.id.item_new_chevron_header);
        description = (TextView) rootView.findViewById(R.id.item_new_chevron_description_text);
        
    }
}
