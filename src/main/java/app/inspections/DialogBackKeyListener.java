/*
 * Key listener shared by two dialogs, selected by the type given at construction: 0 gives one
 * behaviour and any other value the other. In both, key code 4 (the Back key) dismisses the
 * dialog; they differ in whether events are reported as consumed.
 */
package app.inspections;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.oracle.aconex.dashboard.inspections.SignatureEditFragment;
import app.assignee.AssigneeSelectionDialog2;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    public final int type;

    public DialogBackKeyListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                kotlin.reflect.KProperty<Object>[] kPropertyArr = SignatureEditFragment.bindingDelegates;
                // Type 0 returns false for every key, including Back after dismissing, so the
                // event is not marked as consumed.
                if (i != 4) {
                    return false;
                }
                dialogInterface.dismiss();
                return false;
            default:
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = AssigneeSelectionDialog2.delegatedProperties;
                // Other types return true for every key, so every key event is consumed here, not
                // only Back.
                if (i != 4) {
                    return true;
                }
                dialogInterface.dismiss();
                return true;
        }
    }
}
