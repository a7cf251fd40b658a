package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * An ArrayAdapter over a list of items whose subclasses make their own row views in getView, so no
 * row layout is given here.
 */
public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    protected BaseArrayAdapter(Context context, List<T> items) {
        super(context, 0, items);
    }
}
