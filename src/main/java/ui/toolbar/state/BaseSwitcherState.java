package ui.toolbar.state;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * The saved state of a switcher dialog of type T: it can be reset and written to the dialog's
 * arguments.
 */
public abstract class BaseSwitcherState<T> implements Parcelable {

    public abstract void reset();

    public abstract Bundle toBundle(Context context);
}
