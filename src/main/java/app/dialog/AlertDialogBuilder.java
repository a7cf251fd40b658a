package app.dialog;

/**
 * Builds an AlertDialogFragment through a DialogBuilder: the DialogBuilder picks the layout and which texts and
 * listener its dialog takes; title and message are common to all. build() gives the dialog to show.
 */
public final class AlertDialogBuilder {

    public final DialogBuilder builder;

    public AlertDialogBuilder(DialogBuilder builder) {
        this.builder = builder;
        builder.dialog = new AlertDialogFragment();
        builder.applyLayout();
    }

    public AlertDialogBuilder setTitle(String title) {
        AlertDialogFragment dialog = builder.dialog;
        if (dialog != null) {
            dialog.title = title;
        }
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        AlertDialogFragment dialog = builder.dialog;
        if (dialog != null) {
            dialog.message = message;
        }
        return this;
    }

    /**
     * Shows the dialog in this layout instead of the one its DialogBuilder picked.
     */
    public AlertDialogBuilder setLayout(int layoutRes) {
        AlertDialogFragment dialog = builder.dialog;
        if (dialog != null) {
            dialog.layoutRes = layoutRes;
        }
        return this;
    }

    public AlertDialogBuilder setPositiveText(String text) {
        builder.setPositiveText(text);
        return this;
    }

    public AlertDialogBuilder setNegativeText(String text) {
        builder.setNegativeText(text);
        return this;
    }

    public AlertDialogBuilder setSingleActionText(String text) {
        builder.setSingleActionText(text);
        return this;
    }

    public AlertDialogBuilder setListener(DialogListener listener) {
        builder.setListener(listener);
        return this;
    }

    public AlertDialogBuilder setButtonColor(int color) {
        builder.setButtonColor(color);
        return this;
    }

    public AlertDialogFragment build() {
        return builder.dialog;
    }
}
