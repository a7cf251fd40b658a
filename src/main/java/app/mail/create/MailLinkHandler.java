package app.mail.create;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.mail.form.MailFormEvent;
import app.mail.ui2.SpanClickListener;
import app.ui4.ActivityUtils;

public final class MailLinkHandler implements SpanClickListener {

    public final SolvaTroFragment owner;

    public MailLinkHandler(SolvaTroFragment solvaTroFragment) {
        this.owner = solvaTroFragment;
    }

    @Override
    public final void onDismiss() {
        SolvaTroFragment.Companion unused = SolvaTroFragment.Companion;
        SolvaTroFragment solvaTroFragment = this.owner;
        // The attachment list is asked for first. The keyboard is hidden only while an activity is
        // attached, and the dialogs are dismissed either way.
        solvaTroFragment.dispatchAction(new MailFormEvent.Search2());
        FragmentActivity activity = solvaTroFragment.getActivity();
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity);
        }
        solvaTroFragment.dismissDialogs();
    }

    @Override
    public final void onChoose(String str) {
        // Uri.parse does not validate str. The link is opened with a standard VIEW intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        this.owner.startActivity(intent);
    }
}
