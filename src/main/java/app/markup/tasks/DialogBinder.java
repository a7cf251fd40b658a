/*
 * Base for binders that write button texts and the callback into a held ActionDialogFragment
 * before that fragment builds its view.
 */
package app.markup.tasks;

public abstract class DialogBinder {

    public ActionDialogFragment fragment;

    public abstract void setOkText(String text);

    public abstract void setCancelText(String text);

    public abstract void setListener(DialogCallback listener);
}
