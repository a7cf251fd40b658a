/*
 * Strips spaces and then newlines from the advanced base URL field of the lobby discovery fragment
 * as the user edits it. Each removal re-reads the field and writes the cleaned text back through
 * HeapInternal's suppress setText hook. It then moves the cursor to the end. Both checks run on
 * the text captured when afterTextChanged starts.
 */
package app.lobby.discovery;

import android.text.Editable;
import android.text.TextWatcher;

import com.heapanalytics.android.internal.HeapInternal;

import com.oracle.aconex.databinding.FragmentLegacyLobbyDiscoveryBinding;
import app.text.StringUtils;
import app.text.StringUtils2;

public final class TrimTextWatcher implements TextWatcher {
    public final LobbyDiscoveryFragment $fragment;

    public TrimTextWatcher(LobbyDiscoveryFragment lobbyDiscoveryFragment) {
        this.$fragment = lobbyDiscoveryFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // String.valueOf on a null editable gives the text "null", which holds neither a space nor
        // a newline, so nothing changes.
        String obj = String.valueOf(editable);
        // Empty text skips both passes.
        boolean z = obj.length() > 0;
        LobbyDiscoveryFragment lobbyDiscoveryFragment = this.$fragment;
        if (z && StringUtils2.contains(obj, " ", false)) {
            LobbyDiscoveryFragment.Companion companion = LobbyDiscoveryFragment.Companion;
            FragmentLegacyLobbyDiscoveryBinding textBinding = lobbyDiscoveryFragment.getBinding();
            // The replacement reads the field's current text, not obj. Example: "a b\n" becomes
            // "ab\n" in this pass, and the newline pass then turns it into "ab".
            String trimmed = StringUtils.replace(String.valueOf(lobbyDiscoveryFragment.getBinding().lobbyAdvancedBaseUrlTextInputedittext.getText()), " ", "", false);
            HeapInternal.suppress_android_widget_TextView_setText(textBinding.lobbyAdvancedBaseUrlTextInputedittext, trimmed);
            FragmentLegacyLobbyDiscoveryBinding binding = lobbyDiscoveryFragment.getBinding();
            // setText does not keep the cursor where it was, so it is placed after the last
            // character and typing continues at the end.
            binding.lobbyAdvancedBaseUrlTextInputedittext.setSelection(lobbyDiscoveryFragment.getBinding().lobbyAdvancedBaseUrlTextInputedittext.getText().length());
        }
        // Tested on obj, which was captured before the space pass, so a newline seen then is
        // removed from the already space-free field text.
        if (!(obj.length() > 0) || !StringUtils2.contains(obj, "\n", false)) {
            return;
        }
        LobbyDiscoveryFragment.Companion companion2 = LobbyDiscoveryFragment.Companion;
        FragmentLegacyLobbyDiscoveryBinding textBinding2 = lobbyDiscoveryFragment.getBinding();
        String trimmed2 = StringUtils.replace(String.valueOf(lobbyDiscoveryFragment.getBinding().lobbyAdvancedBaseUrlTextInputedittext.getText()), "\n", "", false);
        HeapInternal.suppress_android_widget_TextView_setText(textBinding2.lobbyAdvancedBaseUrlTextInputedittext, trimmed2);
        FragmentLegacyLobbyDiscoveryBinding binding2 = lobbyDiscoveryFragment.getBinding();
        binding2.lobbyAdvancedBaseUrlTextInputedittext.setSelection(lobbyDiscoveryFragment.getBinding().lobbyAdvancedBaseUrlTextInputedittext.getText().length());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
