/*
 * Offers a two-item list, take photo then choose photo. Item clicks are handled by a
 * DialogClickListener built with the code 8, the option array and this fragment.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.oracle.aconex.R;

import app.lobby.discovery.DialogClickListener;

public final class PhotoChoiceDialog extends DialogFragment {
    public interface PhotoChoiceListener {
        void onTakePhoto();
        void onChoosePhoto();
    }

    public static final int DEFAULT_ID = 0;
    public PhotoChoiceListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both entries are null while the fragment has no context.
        final String[] options = new String[] {
                getContext() != null ? getContext().getString(R.string.take_photo) : null,
                getContext() != null ? getContext().getString(R.string.choose_photo) : null
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(options, new DialogClickListener(8, options, this));
        return builder.create();
    }
}
