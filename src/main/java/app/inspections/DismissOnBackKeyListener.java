/*
 * Dismisses a dialog when the back key arrives, consuming that key and passing every other key on.
 * The value given to the constructor picks one of two branches, which behave the same except for
 * the static field each reads.
 */
package app.inspections;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.inspection.ui.AssigneeSearchDialog;
import kotlin.reflect.KProperty;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {
    public final int keyCode;

    public DismissOnBackKeyListener(int i) {
        this.keyCode = i;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.keyCode) {
            case 0:
                KProperty<Object>[] kPropertyArr = AssignmentInfoFragment.propertyDelegates;
                if (i == 4) {
                    dialogInterface.dismiss();
                }
                // Key code 4 is KeyEvent.KEYCODE_BACK; returning true marks the event as handled.
                return i == 4;
            default:
                KProperty<Object>[] kPropertyArr2 = AssigneeSearchDialog.bindingProperties;
                if (i == 4) {
                    dialogInterface.dismiss();
                }
                return i == 4;
        }
    }
}
