/*
 * Callback for the OK and Cancel buttons of ActionDialogFragment; each method receives the dialog.
 */
package app.markup.tasks;

import com.soldebex.common.PDFNetException;

public interface DialogCallback {

    void onConfirm(ActionDialogFragment dialog);

    void onCancel(ActionDialogFragment dialog) throws PDFNetException;
}
