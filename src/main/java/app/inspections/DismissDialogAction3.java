package app.inspections;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The button action of an information dialog: closes the dialog whose button was pressed.
 */
public final class DismissDialogAction3 implements Function2<DialogInterface, Integer, Unit> {
    public static final DismissDialogAction3 INSTANCE = new DismissDialogAction3();

    @Override
    public Unit invoke(DialogInterface dialog, Integer which) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
