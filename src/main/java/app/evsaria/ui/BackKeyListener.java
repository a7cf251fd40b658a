/*
 * Intercepts the Back key on the start screen's dialog so that a draft with content prompts a save
 * dialog instead of the dialog closing.
 */
package app.evsaria.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.dalvefen.EvsariaFormState;
import app.lormetro.StartEvsaRiaViewModel;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final StartEvsaRiaFragment fragment;

    public BackKeyListener(StartEvsaRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key-down events pass through.
        StartEvsaRiaFragment.Companion companion = StartEvsaRiaFragment.Companion;
        // Back key released: ask to save when the draft has a title or description
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            StartEvsaRiaFragment startFragment = this.fragment;
            StartEvsaRiaViewModel viewModel = startFragment.getEvsaRiaViewModel();
            // Stays false when the view model is null, so Back then falls through to the default
            // handling.
            boolean z = false;
            if (viewModel != null) {
                EvsariaFormState draft = viewModel.getEvsaRiaDraft();
                // The draft counts as having content unless both fields are blank. For example,
                // title "  " with description "" gives false, while title "Roof" gives true,
                // because Kotlin's isBlank treats whitespace-only text as blank.
                z = !(kotlin.text.StringsKt.isBlank(draft.title) && kotlin.text.StringsKt.isBlank(draft.description));
            }
            if (z) {
                startFragment.showSaveDialog();
                // Returning true consumes the key release, so this Back press does not close the
                // dialog.
                return true;
            }
            return false;
        }
        return false;
    }
}
