/*
 * Handles two clicks on ProjectDirectoryFragment by action code, each first captured by
 * HeapInternal. Code 0 resets the search bar: it empties the input and swaps the icon back to the
 * grey search image with a new click listener. It then drops focus, cursor and keyboard, hides the
 * clear layout, and only then hands a MailDirectoryLoading state to the fragment. Any other code
 * opens the system Wi-Fi settings screen.
 */
package app.mail.create;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.callbacks.KeyboardUtils;
import app.drawings.DispatchClickListener;
import app.mail3.MailDirectoryState;
import app.ui4.ViewUtils;

public final class SearchClearClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectDirectoryFragment host;

    public SearchClearClickListener(final ProjectDirectoryFragment projectDir, final int action) {
        this.action = action;
        this.host = projectDir;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        ProjectDirectoryFragment host = this.host;
        switch (action) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ProjectDirectoryFragment.Companion.getClass();
                // Each binding field is fetched again and null-checked before use, so a missing
                // view skips only its own step while the rest still run.
                EditText searchInput = host.getBinding().searchInput;

                if (searchInput != null) {
                    HeapInternal.suppress_android_widget_TextView_setText(searchInput, new SpannableStringBuilder(""));
                }

                ImageView searchIcon = host.getBinding().searchIcon;
                if (searchIcon != null) {
                    searchIcon.setImageResource(R.drawable.ic_search_gray);
                }
                View iconView = host.getBinding().searchIcon;
                if (iconView != null) {
                    // The new DispatchClickListener, built with code 11, replaces the icon's
                    // previous click listener, since a View holds only one.
                    iconView.setOnClickListener(new DispatchClickListener(11));
                }
                View inputView = host.getBinding().searchInput;
                if (inputView != null) {
                    inputView.clearFocus();
                }

                TextView inputText = host.getBinding().searchInput;
                if (inputText != null) {
                    inputText.setCursorVisible(false);
                }
                EditText keyboardInput = host.getBinding().searchInput;
                if (keyboardInput != null) {
                    KeyboardUtils.hideKeyboard(keyboardInput);
                }
                LinearLayout clearLayout = host.getBinding().clearLayout;
                if (clearLayout != null) {
                    ViewUtils.hide(clearLayout);
                }

                // The state change comes after all view updates, so the fragment handles it with
                // the search bar already cleared and collapsed.
                host.handleDirectoryAction(new MailDirectoryState.MailDirectoryLoading());
                break;

                default:
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                    ProjectDirectoryFragment.Companion.getClass();

                    // This string is the value of the platform's Settings.ACTION_WIFI_SETTINGS.
                    host.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
        }
    }
}
