/*
 * A spinner adapter that shows each entry as a coloured swatch with a text label. The swatch
 * colour comes from a_2.M and the label's string resource from a_2.N, both read at the same
 * position. The closed view and each drop-down row reuse the recycled view if one is given, or
 * else inflate their own layout. They then paint the image background black and the image drawable
 * in the entry colour. The owner is used only to look up strings; these methods never read the
 * adapter's own items.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.soldebex.pdf.controls.a_2;
import com.soldebex.pdf.tools.R;

public final class ColorSpinnerAdapter extends ArrayAdapter<CharSequence>
{
    public final a_2 owner;

    public ColorSpinnerAdapter(final a_2 owner, final Context context, final int layout)
    {
        // android.R.id.text1 tells ArrayAdapter which TextView in the layout holds the item text.
        super(context, layout, android.R.id.text1);
        this.owner = owner;
    }

    @Override
    public final View getDropDownView(final int position, View convertView, final ViewGroup parent)
    {
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // If the system service lookup returns null, this falls back to LayoutInflater.from on
            // the same context.
            if (inflater == null)
            {
                inflater = LayoutInflater.from(this.getContext());
            }
            convertView = inflater.inflate(R.layout.simple_image_spinner_dropdown_item, parent, false);
        }
        final ImageView imageView = convertView.findViewById(R.id.spinner_image);
        // This cast requires the layout's image background to be a GradientDrawable; any other
        // drawable type throws ClassCastException.
        final GradientDrawable backgroundShape = (GradientDrawable) imageView.getBackground();
        backgroundShape.setColor(Color.BLACK);
        // mutate() gives this drawable its own state, so recolouring one row does not recolour
        // other views that share the same constant state; getView recolours without mutating.
        final GradientDrawable drawable = (GradientDrawable) imageView.getDrawable().mutate();
        // The position indexes both a_2.M and a_2.N, so both arrays need at least as many entries
        // as the adapter has items; for example, position 3 reads M[3] and N[3].
        drawable.setColor(a_2.M[position]);
        final TextView tv = convertView.findViewById(android.R.id.text1);
        HeapInternal.suppress_android_widget_TextView_setText(tv, this.owner.getString(a_2.N[position]));
        return convertView;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            // Unlike the drop-down path, this uses LayoutInflater.from directly and inflates the
            // plain item layout rather than the dropdown one.
            view = LayoutInflater.from(this.getContext()).inflate(R.layout.simple_image_spinner_item, parent, false);
        }
        final ImageView imageView = view.findViewById(R.id.spinner_image);
        final GradientDrawable backgroundShape = (GradientDrawable) imageView.getBackground();
        backgroundShape.setColor(Color.BLACK);
        final GradientDrawable drawable = (GradientDrawable) imageView.getDrawable();
        drawable.setColor(a_2.M[position]);
        final TextView tv = view.findViewById(android.R.id.text1);
        HeapInternal.suppress_android_widget_TextView_setText(tv, this.owner.getString(a_2.N[position]));
        return view;
    }
}
