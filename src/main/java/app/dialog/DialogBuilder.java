/*
 * Base for objects that configure the AlertDialogFragment held in the dialog field. The subclasses
 * skip each setting while that field is null.
 */
package app.dialog;

public abstract class DialogBuilder {

    public AlertDialogFragment dialog;

    public abstract void setPositiveText(String positiveText);

    public abstract void setNegativeText(String negativeText);

    public abstract void applyLayout();

    public abstract void setSingleActionText(String singleText);

    public abstract void setListener(DialogListener listener);

    public abstract void setButtonColor(int colorSet);

}
