/*
 * Shows one home-screen tab per entry in the public tabItems list, inside a RecyclerView. Binding
 * maps each entry's module type to an icon and a label. Callers fill tabItems directly, and
 * getItemCount and onBindViewHolder read it by position, so any change needs the usual
 * RecyclerView notification. Each bound row's tab container gets an AdapterClickListener built
 * from this adapter, the row position and the code 6. Labels are set through Heap's suppression
 * wrapper rather than a plain setText.
 */
package app.homescreen.actions;

import app.base.DataSourceAdapter;
import app.base.FragmentValueHolder;
import app.base.ValueHolder;
import app.builder.AppComponentHolder;
import app.lobby.AdapterClickListener;
import app.modules.ModuleType;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;

import java.util.ArrayList;

public final class HomeScreenTabAdapter extends DataSourceAdapter {
    /**
     * Receives tab selections, for example a TabSelectionHandler. It starts as null and nothing in
     * this class reads it.
     */
    public TabListener listener = null;
    /**
     * Ordered tab entries. An index into this list is the RecyclerView position, and
     * TabSelectionHandler looks entries up by the same index.
     */
    public ArrayList<HomeScreenTabListItem> tabItems;

    @Override
    public final FragmentValueHolder getSource() {
        // Returns a new, empty holder on every call, so nothing is kept between calls.
        return new FragmentValueHolder();
    }

    @Override
    public final void refresh() {
        // Only creates a throwaway AppComponentHolder and stores the application component in it;
        // the tab items are untouched. The application context must be an AconexApplication, or
        // the cast throws ClassCastException.
        new AppComponentHolder().component = ((AconexApplication)this.context.getApplicationContext()).getApplicationComponent();
    }

    @Override
    public final int getItemCount() {
        // The count follows tabItems directly, so an empty list shows no tabs.
        return this.tabItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent, because RecyclerView attaches rows
        // itself.
        View v = androidx.fragment.app.LayoutAndSchemaHelper.inflate(parent, R.layout.fragment_homescreen_tab_layout, parent, false);
        HomeScreenTabAdapter.TabViewHolder viewHolder = new HomeScreenTabAdapter.TabViewHolder(v);
        return (RecyclerView.ViewHolder)viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeScreenTabAdapter.TabViewHolder tabViewHolder = (TabViewHolder)holder;
        // The position must lie inside tabItems; an index past its end throws
        // IndexOutOfBoundsException.
        HomeScreenTabListItem item = this.tabItems.get(position);

        ModuleType menuItem = item.menuItem;

        View itemView = tabViewHolder.itemView;
        ImageView tabIcon = itemView.findViewById(R.id.image_menuItem);
        TextView tabLabel = itemView.findViewById(R.id.title_menuItem);

        // The click listener goes on this inner container, not on the row's root view.
        LinearLayout tabContent = itemView.findViewById(R.id.layout_menutab);

        int iconResId;
        int labelResId;
        // For a null module type, or a type with no case below, nothing is written, so a recycled
        // row keeps whatever icon and text it showed before.
        if (menuItem != null) {
            switch(menuItem) {
                // Each case pairs one drawable with one string resource. For example, ISSUE binds
                // the issues icon and the issues label.
                case DRAWING:
                    iconResId = R.drawable.ic_drawings_icon_redwood;
                    labelResId = R.string.drawings;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case ISSUE:
                    iconResId = R.drawable.ic_issues_icon_redwood;
                    labelResId = R.string.issues;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case INSPECTION:
                    iconResId = R.drawable.ic_inspections_icon_redwood;
                    labelResId = R.string.inspections;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case ITP:
                    iconResId = R.drawable.shield_trusted_24_2x;
                    labelResId = R.string.itp_title;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case DOCUMENTS:
                    iconResId = R.drawable.ic_document_icon_redwood;
                    labelResId = R.string.documents;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case MODELS:
                    iconResId = R.drawable.ic_models_icon_redwood;
                    labelResId = R.string.models;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case RFI:
                    iconResId = R.drawable.ic_rfis_icon_redwood;
                    labelResId = R.string.rfis;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case MAIL:
                    iconResId = R.drawable.ic_mail_icon_redwood;
                    labelResId = R.string.mail;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case DAILY_REPORTS:
                    iconResId = R.drawable.ic_daily_report_icon_redwood;
                    labelResId = R.string.menu_daily_reports;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                case DALVEFEN:
                    iconResId = R.drawable.ic_evsaria_icon;
                    labelResId = R.string.dalvefen;
                    tabIcon.setImageResource(iconResId);
                    HeapInternal.suppress_android_widget_TextView_setText(tabLabel, context.getString(labelResId));
                    break;
                default:
                    break;

            }
        }



        // Attached even when no icon or label was set, so every row can be tapped. The captured
        // position stays fixed until the row is bound again.
        tabContent.setOnClickListener(new AdapterClickListener(this, position, 6));
    }

    public HomeScreenTabAdapter(Context context) {
        super(context);
        // Starts with an empty list, so no tabs show until items are added.
        this.tabItems = new ArrayList<>();
    }

    /**
     * Holds the inflated row only. Binding looks up the child views by id each time instead of
     * caching them here.
     */
    public static final class TabViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public TabViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
