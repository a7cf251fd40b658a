/*
 * Title-field watcher that checks the name after each edit, updates the accessibility description
 * of the title container and the required marker, and reports the result through the adapter's
 * postEvent. Only afterTextChanged does work, in three branches. Text that trims to empty clears
 * the field, shows the marker and posts EvsariaNameChanged(true). Non-blank text containing a
 * space posts only EvsariaNameChanged(true). Any other text posts EvsariaNameEntered with the text
 * and then EvsariaNameChanged(false).
 */
package app.evsaria.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.oracle.aconex.R;

import app.dalvefen.EvsariaSyncState;
import app.text.StringUtils2;
import app.ui.binding.EvsariaTitleBinding;

public final class EvsariaNameWatcher implements TextWatcher {
    public final EvsariaTitleBinding binding;
    public final EvsariaAdapter adapter;

    public EvsariaNameWatcher(EvsariaTitleBinding binding, EvsariaAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int after) {
    }

    @Override
    public final void afterTextChanged(Editable txt) {
        String nameLabel;
        View titleContainer;
        if (TextUtils.isEmpty(StringUtils2.trim(String.valueOf(txt)).toString())) {
            titleContainer = this.binding.evsariaTitleContainer;
            Context nameContext = this.adapter.context;
            nameLabel = nameContext != null ? nameContext.getString(R.string.evsaria_name) : null;
            Context responseContext = this.adapter.context;
            titleContainer.setContentDescription(nameLabel + " " + (responseContext != null ? responseContext.getString(R.string.enter_response) : null));
            EditText titleEdit = this.binding.editEvsaria;
            // clear() also empties text made only of whitespace; the watcher stays attached, so
            // that edit calls afterTextChanged again.
            titleEdit.getText().clear();
            // VISIBLE marks the name as required while the field is blank.
            this.binding.requiredEvsariaImage.setVisibility(View.VISIBLE);
            titleEdit.clearFocus();
            this.adapter.postEvent(new EvsariaSyncState.EvsariaNameChanged(true));
        } else {
            // A name of spaces only reports changed(true) but never posts
            // EvsariaNameEntered, and the description keeps the prompt.
            if (txt != null && StringUtils2.contains(txt, " ")) {
                titleContainer = this.binding.evsariaTitleContainer;
                Context nameContext = this.adapter.context;
                nameLabel = nameContext != null ? nameContext.getString(R.string.evsaria_name) : null;
                Context responseContext = this.adapter.context;
                titleContainer.setContentDescription(nameLabel + " " + (responseContext != null ? responseContext.getString(R.string.enter_response) : null));
                this.adapter.postEvent(new EvsariaSyncState.EvsariaNameChanged(true));
            } else {
                titleContainer = this.binding.evsariaTitleContainer;
                Context nameContext = this.adapter.context;
                titleContainer.setContentDescription((nameContext != null ? nameContext.getString(R.string.evsaria_name) : null) + " " + txt);
                nameContext = this.adapter.context;
                nameLabel = (nameContext != null ? nameContext.getString(R.string.evsaria_name) : null) + " " + txt;
                this.binding.evsariaTitleContainer.setContentDescription(nameLabel);
                // The entered name is posted before the changed flag. Example: typing "Lobby"
                // posts EvsariaNameEntered("Lobby") and then EvsariaNameChanged(false).
                this.adapter.postEvent(new EvsariaSyncState.EvsariaNameEntered(String.valueOf(txt)));
                this.adapter.postEvent(new EvsariaSyncState.EvsariaNameChanged(false));
            }

            // Both non-blank branches hide the marker with INVISIBLE, which keeps its layout
            // space.
            this.binding.requiredEvsariaImage.setVisibility(View.INVISIBLE);
        }
    }
}
