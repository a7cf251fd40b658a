package app.mail.ui3;

import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.R;
import com.oracle.aconex.mail.activities.MailListActivity;

/**
 * <p>Redraws the toolbar title with the dropdown arrow once the mailbox filter dropdown has been dismissed. </p>
 */
public final class ToolbarDropdownDismissListener implements PopupWindow.OnDismissListener {

    public final MailListActivity      activity;
    public final Toolbar               toolbar;

    public ToolbarDropdownDismissListener(final MailListActivity activity, final Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    /**
     * Puts the dropdown arrow back on the toolbar title each time the popup closes.
     */
    @Override
    public void onDismiss() {
        int ignoredForSideEffect = MailListActivity.DEFAULT_VALUE;
        this.activity.setTitleWithDropdown(R.drawable.ic_arrow_dropdown_redwood, false, toolbar);
    }
}
