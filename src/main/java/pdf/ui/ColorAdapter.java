/*
 * RecyclerView adapter for colour swatches, one per entry in colors. Each item stacks a selection
 * ring, a background tinted from iconColors and a foreground tinted from colors at the same index.
 * Only the item at selectedIndex shows the ring.
 */
package pdf.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.utils.h2_2;

public final class ColorAdapter extends RecyclerView.Adapter {
    public int[] colors;
    public int[] iconColors;
    /**
     * Defaults to 0, so the first swatch shows the ring until this changes. Writing the field does
     * not rebind any items.
     */
    public int selectedIndex;

    public ColorAdapter(int[] iconColors, int[] colors) {
        // Mismatched lengths return early and leave both arrays null, so getItemCount reports 0.
        // For example, lengths 5 and 4 give an empty list.
        if (iconColors.length != colors.length) {
            return;
        }
        this.iconColors = iconColors;
        this.colors = colors;
    }

    @Override
    public final int getItemCount() {
        int[] iArr = this.colors;
        return iArr == null ? 0 : iArr.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder mSwatchViewHolder = (ColorViewHolder) holder;
        // SRC_IN keeps each icon's shape and replaces its colours with the tint.
        mSwatchViewHolder.bgIcon.setColorFilter(iconColors[position], PorterDuff.Mode.SRC_IN);
        mSwatchViewHolder.fgIcon.setColorFilter(colors[position], PorterDuff.Mode.SRC_IN);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the ring's space, so swatches
        // do not shift when the selection moves.
        int visibility = position == selectedIndex ? 0 : 4;
        mSwatchViewHolder.selectBgIcon.setVisibility(visibility);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_color_icon, parent, false));
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView bgIcon;
        public final AppCompatImageView fgIcon;
        public final AppCompatImageView selectBgIcon;

        public ColorViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            this.selectBgIcon = (AppCompatImageView) itemView.findViewById(R.id.select_bg_icon);
            // Sizes are set in code from 40, 36 and 20 through h2_2.n and rounded to whole pixels.
            // The ring is larger than the background, which is larger than the foreground, so the
            // three views nest.
            float dimension = h2_2.n(context, 40.0f);
            ViewGroup.LayoutParams layoutParams = this.selectBgIcon.getLayoutParams();
            layoutParams.width = Math.round(dimension);
            layoutParams.height = Math.round(dimension);
            this.selectBgIcon.setLayoutParams(layoutParams);
            this.bgIcon = (AppCompatImageView) itemView.findViewById(R.id.bg_icon);
            float dimension2 = h2_2.n(context, 36.0f);
            ViewGroup.LayoutParams layoutParams2 = this.bgIcon.getLayoutParams();
            layoutParams2.width = Math.round(dimension2);
            layoutParams2.height = Math.round(dimension2);
            this.bgIcon.setLayoutParams(layoutParams2);
            this.fgIcon = (AppCompatImageView) itemView.findViewById(R.id.fg_icon);
            float dimension3 = h2_2.n(context, 20.0f);
            ViewGroup.LayoutParams layoutParams3 = this.fgIcon.getLayoutParams();
            layoutParams3.width = Math.round(dimension3);
            layoutParams3.height = Math.round(dimension3);
            this.fgIcon.setLayoutParams(layoutParams3);
        }
    }
}
