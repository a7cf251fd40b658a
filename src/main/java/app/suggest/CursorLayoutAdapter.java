package app.suggest;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class CursorLayoutAdapter extends CursorAdapterBase {
    public final int layoutResource;
    public final int dropDownResource;

    public final LayoutInflater inflater;

    /**
     * @param context the context used to obtain the layout inflater
     * @param layout  layout resource used for both item and drop-down views
     */
    @Deprecated
    public CursorLayoutAdapter(
            Context context,
            int layout) {
        super(context);
        this.layoutResource = layout;
        // dropDownResource is final and always equals layoutResource in this class.
        this.dropDownResource = layout;
        // The inflater is fetched once here, so the context must already provide the inflater
        // service.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
