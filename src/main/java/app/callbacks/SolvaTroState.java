package app.callbacks;

import android.content.DialogInterface;

/** The cancel button of the crop warning: it only closes the warning. */
public final class SolvaTroState implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
