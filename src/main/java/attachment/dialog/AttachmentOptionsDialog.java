/*
 * Shows the options a subclass supplies as a list in an AlertDialog and wires taps to a click
 * listener. Before building, it writes the list positions of the project mail, documents and
 * drawings entries into static ViewModelScopes fields. Those fields are shared by all dialogs, so
 * the most recently built dialog decides them.
 */
package attachment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.base.DialogClickListener;

import app.di20.ViewModelScopes;

import click.SwitchClickListener;

import option.OptionAdapter;
import option.OptionItem;

public abstract class AttachmentOptionsDialog extends DialogFragment {

    public static final int DEFAULT_TYPE = 0;
    public Listener listener;

    public abstract OptionItem[] getOptions();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        OptionItem[] options = getOptions();
        OptionAdapter optionAdapter = new OptionAdapter(getContext(), options);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        // Positions of the project mail, documents and drawings options in the list
        if (options.length > 3) {
            ViewModelScopes.projectMailPosition = 3;
            ViewModelScopes.documentsPosition = 5;
            ViewModelScopes.drawingsPosition = 6;
            builder.setAdapter(optionAdapter, new DialogClickListener(this, 8));
        } else if (options.length == 3) {
            ViewModelScopes.projectMailPosition = 0;
            ViewModelScopes.documentsPosition = 1;
            ViewModelScopes.drawingsPosition = 2;
            builder.setAdapter(optionAdapter, new SwitchClickListener(this, 6));
        }
        // With fewer than three options no adapter is set, so the dialog has no list.
        return builder.create();
    }

    /**
     * Callbacks for the attachment options.
     */
    public interface Listener {
        void onTakePhoto();

        void onSelectPhotoOrVideo();

        void onTakeVideo();

        void onProjectMail();

        void onDeviceFiles();

        void onDocuments();

        void onDrawings();
    }

}
