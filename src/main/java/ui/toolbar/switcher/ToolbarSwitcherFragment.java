/*
 * A dialog fragment built on BaseBottomDialogFragment that lists toolbars for the user to pick
 * from. onCreateView reads the dialog's colors from the theme. initRecyclerView then wires an
 * ItemAdapter to the ToolbarSwitcherViewModel, whose itemList LiveData fills the list.
 * onBindViewHolder draws the rows and ItemClickListener handles taps. SwitcherState carries anchor
 * and layout options and can be saved to a Parcel or a Bundle.
 */
package ui.toolbar.switcher;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.dialog.base.BaseBottomDialogFragment;
import com.soldebex.pdf.tools.R;

import ui.toolbar.model.ToolItem;
import ui.toolbar.state.BaseSwitcherState;
import ui.toolbar.switcher.model.SwitcherItem;
import ui.toolbar.switcher.model.SwitcherItemList;
import ui.toolbar.viewmodel.ToolbarSwitcherViewModel;

import java.util.List;

public class ToolbarSwitcherFragment extends BaseBottomDialogFragment {
    /**
     * Built in onCreateView and read by initRecyclerView and the adapter; null before the view
     * exists.
     */
    public ToolbarColors colors;
    /**
     * Obtained in initRecyclerView from the target fragment's ViewModelProvider, so it is shared
     * with that fragment.
     */
    public ToolbarSwitcherViewModel viewModel;
    public RecyclerView recyclerView;

    @NonNull
    @Override
    public Dialog N2(FragmentActivity activity) {
        // Returns a plain Dialog styled with ToolbarSwitcherDialogStyle for the given activity.
        return new Dialog(activity, R.style.ToolbarSwitcherDialogStyle);
    }

    @Override
    public int L2() {
        return R.layout.controls_toolbar_switcher_content;
    }

    @Override
    public String M2() {
        return "hm.a";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        Context context = rootView.getContext();
        // Resolves colors from the pt_toolbar_switcher_dialog_style attribute, falling back to
        // PTToolbarSwitcherDialogTheme; each getColor below then falls back to a color resource
        // when its attribute is unset.
        TypedArray a = context.obtainStyledAttributes(null,
                R.styleable.ToolbarSwitcherDialogTheme,
                R.attr.pt_toolbar_switcher_dialog_style,
                R.style.PTToolbarSwitcherDialogTheme);
        int textColor = a.getColor(R.styleable.ToolbarSwitcherDialogTheme_textColor, context.getResources().getColor(R.color.toolbar_switcher_item_dialog_text));
        int iconColor = a.getColor(R.styleable.ToolbarSwitcherDialogTheme_iconColor, context.getResources().getColor(R.color.toolbar_switcher_item_dialog_icon));
        int backgroundColor = a.getColor(R.styleable.ToolbarSwitcherDialogTheme_backgroundColor, context.getResources().getColor(R.color.toolbar_switcher_dialog_background));
        int selectedItemBackgroundColor = a.getColor(R.styleable.ToolbarSwitcherDialogTheme_selectedItemBackgroundColor, context.getResources().getColor(R.color.toolbar_switcher_item_dialog_selected_background));
        int selectedItemIconColor = a.getColor(R.styleable.ToolbarSwitcherDialogTheme_selectedIconColor, context.getResources().getColor(R.color.toolbar_switcher_item_selected_icon));
        // Releases the TypedArray; every color is read before this, because the array may not be
        // used afterwards.
        a.recycle();
        colors = new ToolbarColors(textColor, iconColor, backgroundColor, selectedItemBackgroundColor, selectedItemIconColor);
        recyclerView = rootView.findViewById(R.id.toolbar_switcher_list);
        // Must run after colors and recyclerView are set, since it reads both.
        initRecyclerView();
        return rootView;
    }


    /**
     * Holds the icon and name views of one item_toolbar_switcher row.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView icon;
        public final TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Binds SwitcherItemList rows to ItemViewHolders. items starts null and is replaced by the
     * LiveData observer in initRecyclerView, which then calls notifyDataSetChanged; until then the
     * list is empty.
     */
    public static final class ItemAdapter extends RecyclerView.Adapter {

        public final ToolbarSwitcherFragment fragment;
        public final ToolbarSwitcherViewModel viewModel;
        public final ToolbarColors colors;
        public final Context context;

        public SwitcherItemList items;

        public ItemAdapter(@NonNull ToolbarColors colors,
                    @NonNull ToolbarSwitcherViewModel viewModel,
                    @NonNull ToolbarSwitcherFragment fragment,
                    @NonNull Context context) {

            this.fragment = fragment;
            this.viewModel = viewModel;
            this.colors = colors;
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // Inflated against the parent without attaching, so that RecyclerView adds the row
            // itself.
            View v = inflater.inflate(R.layout.item_toolbar_switcher, parent, false);

            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Nothing is bound while items is null, which matches getItemCount returning 0.
            if (items == null) {
                return;
            }

            final SwitcherItem tab = items.items.get(position);
            int imageId = tab.icon;
            // no icon of its own: fall back to the icon of the first tool
            if (imageId == -1) {
                List<ToolItem> array = tab.toolbar.getToolItems();
                // With an empty tool list, imageId stays -1.
                if (!array.isEmpty()) {
                    ToolItem item = array.get(0);
                    imageId = item.icon;
                }
            }
            viewHolder.icon.setImageResource(imageId);
            viewHolder.icon.setColorFilter(colors.iconColor);

            HeapInternal.suppress_android_widget_TextView_setText(viewHolder.title, tab.getName(context));
            viewHolder.title.setTextColor(colors.textColor);

            viewHolder.itemView.setVisibility(View.VISIBLE);
            viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            // Selected rows get the selected background and icon tint. Other rows get a
            // transparent background and the normal icon tint. Either tint replaces the filter set
            // above.
            int iconColor;
            if (tab.selected) {
                viewHolder.itemView.setBackgroundColor(colors.selectedBackgroundColor);
                iconColor = colors.selectedIconColor;
            } else {
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                iconColor = colors.iconColor;
            }
            viewHolder.icon.setColorFilter(iconColor);
            // A new listener on each bind ties the click to this holder, whose adapter position is
            // read at click time.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
        }

        @Override
        public int getItemCount() {
            // No rows until the first non-null list arrives.
            if (items == null) {
                return 0;
            }
            return items.items.size();
        }
    }

    private void initRecyclerView() {
        // colors must already be set by onCreateView.
        recyclerView.setBackgroundColor(colors.backgroundColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        TypedValue value = new TypedValue();
        recyclerView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);

        // Needs a target fragment; the view model is scoped to it and not to this dialog, so the
        // item list and selection are shared with that fragment.
        viewModel = new ViewModelProvider(getTargetFragment()).get(ToolbarSwitcherViewModel.class);

        // The adapter starts empty and is filled by the observer below.
        final ItemAdapter itemAdapter = new ItemAdapter(colors, viewModel, this, getContext());
        recyclerView.setAdapter(itemAdapter);

        // Uses this dialog's view lifecycle, so the observer goes away with the view. A null list
        // is ignored, and the previous rows stay on screen.
        viewModel.itemList.observe(getViewLifecycleOwner(), new Observer<SwitcherItemList>() {
            @Override
            public void onChanged(@Nullable SwitcherItemList tabItemList) {
                if (tabItemList != null) {
                    itemAdapter.items = tabItemList;
                    itemAdapter.notifyDataSetChanged();
                }
            }
        });
    }



    /**
     * Options for showing the switcher: whether to anchor to the screen, an optional anchor
     * rectangle that goes into the Bundle only when hasAnchor is true, and whether to lay items
     * out horizontally. It can travel as a Parcel or be flattened into a Bundle.
     */
    public static final class SwitcherState extends BaseSwitcherState<ToolbarSwitcherFragment> {

        public boolean anchorScreen = false;
        public float anchorLeft;
        public float anchorTop;
        public float anchorRight;
        public float anchorBottom;
        public boolean hasAnchor = false;
        public boolean showHorizontally = false;

        public SwitcherState() {
        }

        @Override
        public void reset() {

        }

        @Nullable
        @Override
        public Bundle toBundle(Context context) {
            // anchor_screen and show_horizontally are always written; the anchor bounds are added
            // under anchor only when hasAnchor is set.
            Bundle bundle = new Bundle();
            bundle.putBoolean("anchor_screen",
                    this.anchorScreen);
            bundle.putBoolean("show_horizontally",
                    this.showHorizontally);
            if (hasAnchor) {
                Bundle boundsBundle = new Bundle();
                // The float bounds are truncated toward zero, e.g. 10.7 becomes 10 and -2.5
                // becomes -2.
                boundsBundle.putInt("left", (int) anchorLeft);
                boundsBundle.putInt("top", (int) anchorTop);
                boundsBundle.putInt("right", (int) anchorRight);
                boundsBundle.putInt("bottom", (int) anchorBottom);
                bundle.putBundle("anchor",
                        boundsBundle);
            }

            return bundle;
        }

        /**
         * Rebuilds a SwitcherState through the Parcel constructor.
         */
        public static final Parcelable.Creator<SwitcherState> CREATOR = new Parcelable.Creator<SwitcherState>() {
            @Override
            public SwitcherState createFromParcel(Parcel in) {
                return new SwitcherState(in);
            }

            @Override
            public SwitcherState[] newArray(int size) {
                return new SwitcherState[size];
            }
        };

        @Override
        public int describeContents() {
            // 0: the state holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the Parcel constructor exactly: anchorScreen,
            // hasAnchor, the four bounds, then showHorizontally. Booleans go as single bytes, 1
            // for true, and the bounds are written even when hasAnchor is false.
            dest.writeByte((byte) (anchorScreen ? 1 : 0));
            dest.writeByte((byte) (hasAnchor ? 1 : 0));
            dest.writeFloat(anchorLeft);
            dest.writeFloat(anchorTop);
            dest.writeFloat(anchorRight);
            dest.writeFloat(anchorBottom);
            dest.writeByte((byte) (showHorizontally ? 1 : 0));
        }

        public SwitcherState(Parcel in) {
            // Any nonzero byte reads as true. The reads follow the order of writeToParcel, and
            // changing one side alone would shift every later field.
            anchorScreen = in.readByte() != 0;
            hasAnchor = in.readByte() != 0;
            anchorLeft = in.readFloat();
            anchorTop = in.readFloat();
            anchorRight = in.readFloat();
            anchorBottom = in.readFloat();
            showHorizontally = in.readByte() != 0;
        }
    }
}
