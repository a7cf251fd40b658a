/*
 * Routes clicks from the lobby discovery screen to one of three actions, chosen by the id fixed at
 * construction. The actions are showing and focusing the content layout, sending the user name as
 * a session event, or prompting for logout. Every branch first passes the click to HeapInternal's
 * capture hook. It then acts on the owning LobbyDiscoveryFragment through its binding,
 * dispatchEvent and error dialog slot. The logout prompt's confirm button is a
 * DialogButtonListener with id 4, which falls to that class's default branch and calls
 * showErrorResult(AuthErrorType.NONE).
 */
package app.lobby.discovery;

import android.app.Dialog;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import com.oracle.aconex.databinding.FragmentLegacyLobbyDiscoveryBinding;
import app.login.ChecklistDialogClickListener;
import app.scp.selection.SessionEvent;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fragment whose binding, events and error dialog slot every branch of onClick works on.
     */
    public final LobbyDiscoveryFragment $owner;
    /**
     * Selects the branch in onClick: 0 shows the content, 2 opens the logout prompt, and 1 or any
     * other value sends the user name.
     */
    public final int classId;

    public ActionClickListener(LobbyDiscoveryFragment lobbyDiscoveryFragment, int i) {
        this.classId = i;
        this.$owner = lobbyDiscoveryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        LobbyDiscoveryFragment owner = this.$owner;
        switch (i) {
            case 0:
                LobbyDiscoveryFragment.Companion companion = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The event goes out first. After that, the content layout is shown, announced as focused
                // to accessibility services, and then focused. Each step re-reads the binding and
                // skips when the content layout is null.
                owner.dispatchEvent(new SessionEvent.SessionEventWithFlag(true));
                FragmentLegacyLobbyDiscoveryBinding binding = owner.getBinding();
                View frameLayout = binding.lobbyDiscoveryContentLayout;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                FragmentLegacyLobbyDiscoveryBinding binding2 = owner.getBinding();
                View frameLayout2 = binding2.lobbyDiscoveryContentLayout;
                if (frameLayout2 != null) {
                    frameLayout2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                FragmentLegacyLobbyDiscoveryBinding binding3 = owner.getBinding();
                View frameLayout3 = binding3.lobbyDiscoveryContentLayout;
                if (frameLayout3 != null) {
                    frameLayout3.requestFocus();
                    return;
                }
                return;
            case 1:
                LobbyDiscoveryFragment.Companion companion2 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The user name is read at click time, so the event carries whatever the fragment
                // holds at that moment.
                owner.dispatchEvent(new SessionEvent.SessionEventWithMessage(owner.getUsername()));
                return;
            case 2:
                LobbyDiscoveryFragment.Companion companion3 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Dialog dialog = owner.getErrorDialog();
                // A prompt is built only when the slot is empty or its dialog is not showing.
                // While the prompt is open, further taps do nothing.
                if (dialog == null || !dialog.isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext());
                    builder.setTitle(R.string.logout);
                    builder.setMessage(R.string.normal_logout_prompt);
                    // With setCancelable(false), the back key and taps outside the dialog do not
                    // close it, so only the two buttons do.
                    AlertDialog logoutPrompt = builder.setNegativeButton(R.string.cancel_button_text, new ChecklistDialogClickListener(1))
                            .setPositiveButton(R.string.logout, new DialogButtonListener(owner, 4)).setCancelable(false).create();
                    // Stored before show, so the isShowing check above sees this prompt on the
                    // next tap.
                    owner.setErrorDialog(logoutPrompt);
                    if (logoutPrompt != null) {
                        logoutPrompt.show();
                    }
                    // Buttons are read back after show, because AlertDialog.getButton returns null
                    // until the dialog is fully created. The values -3, -1 and -2 are the neutral,
                    // positive and negative button ids, and setAllCaps(false) keeps each label in
                    // its written case. Each null check lets a missing button be skipped.
                    AlertDialog shownDialog = owner.getErrorDialog();
                    if (shownDialog != null) {
                        TextView neutralButton = shownDialog.getButton(-3);
                        if (neutralButton != null) {
                            neutralButton.setAllCaps(false);
                        }
                        TextView positiveButton = shownDialog.getButton(-1);
                        if (positiveButton != null) {
                            positiveButton.setAllCaps(false);
                        }
                        TextView negativeButton = shownDialog.getButton(-2);
                        if (negativeButton != null) {
                            negativeButton.setAllCaps(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same action as case 1, so ids 3 and above and negative ids send the user name.
                LobbyDiscoveryFragment.Companion companion4 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.dispatchEvent(new SessionEvent.SessionEventWithMessage(owner.getUsername()));
                return;
        }
    }
}
