package app.mail.ui3;

import android.view.View;

public final class MailboxMenuAccessibilityDelegate extends r0.a_2 {
    @Override public void d(final View host, final s0.d info) {
        // Default node info is filled first, then the showMailBoxMenu click action is added.
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        info.b(new s0.d.a_2(
            16, /* OnClick */
            "showMailBoxMenu"
        ));
    }
}
