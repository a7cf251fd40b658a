package app.suggest;

import android.content.Context;
import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * A list adapter over the rows of a cursor; cursor is the one shown now (null before the first).
 */
public abstract class CursorAdapterBase extends BaseAdapter {
    public final Context context;
    public Cursor cursor;

    public CursorAdapterBase(Context context) {
        this.context = context;
    }
}
