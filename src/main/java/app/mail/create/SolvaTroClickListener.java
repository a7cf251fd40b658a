/*
 * Shared click handler for the SolvaTro form, with its behaviour picked by index. Index 0 brings
 * back the banner, the panel and the bottom panel, then either reads the mail body from its web
 * view or dispatches ToggleSelected(false). Index 1 dispatches CloseClicked. Index 2 toggles the
 * attributes section. Any other index resets attributeListFragment and submits an Attribute2
 * search.
 */
package app.mail.create;

import android.view.View;
import android.webkit.WebView;

import app.mail.form.MailFormEvent;
import app.mail.ui2.MailBodyValueCallback;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody;
import com.oracle.aconex.mail.view.solvatro.SolvaTroMessage;
import app.ui4.ViewUtils;

public final class SolvaTroClickListener implements View.OnClickListener {

    public final SolvaTroFragment owner;
    /**
     * Fixed at construction. Values other than 0, 1 and 2 all take the default branch.
     */
    public final int index;

    public SolvaTroClickListener(SolvaTroFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                SolvaTroFragment.Companion unused = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                SolvaTroFragment solvaTroFragment = this.owner;
                solvaTroFragment.showBanner();
                // The banner, panel and bottom panel are shown on every index-0
                // click, before the code decides between reading the body and toggling.
                solvaTroFragment.setPanelVisibility(View.VISIBLE);
                // updateSendBackButton(false) runs on every index-0 click, before the body check.
                solvaTroFragment.updateSendBackButton(false);
                // bottomPanel may be null on the binding, so its visibility is set only when it is
                // present.
                View view2 = solvaTroFragment.getBinding().bottomPanel;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                SolvaTroMessage solvaTroMessage = solvaTroFragment.messageView;
                boolean messageHidden = false;
                // messageHidden is true only when the message view exists and its container is not
                // visible. A null messageView counts as visible and takes the toggle path.
                if (solvaTroMessage != null && !ViewUtils.isVisible(solvaTroMessage.container)) {
                    messageHidden = true;
                }
                if (messageHidden) {
                    SolvaTroMailBody solvaTroMailBody = solvaTroFragment.mailBodyView;
                    if (solvaTroMailBody != null) {
                        // The mail body view and true are handed to MailBodyValueCallback, which
                        // receives the script's result.
                        MailBodyValueCallback callback = new MailBodyValueCallback(solvaTroMailBody, true);
                        WebView webView = solvaTroMailBody.getMessageWebView();
                        // Reads the current body HTML from the editor
                        String bodyHtmlScript = "(function() { return (document.getElementById('mainDiv').innerHTML); })();";
                        // evaluateJavascript delivers its result asynchronously, so the callback
                        // runs later, not before this click returns.
                        webView.evaluateJavascript(bodyHtmlScript, callback);
                    }
                } else {
                    // The toggle path runs when the message is visible or absent.
                    solvaTroFragment.dispatchAction(new MailFormEvent.ToggleSelected(false));
                }
                return;
            }
            case 1: {
                SolvaTroFragment.Companion unused = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.owner.dispatchAction(new MailFormEvent.CloseClicked());
                return;
            }
            case 2: {
                SolvaTroFragment.Companion unused2 = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                this.owner.toggleAttributesSection();
                return;
            }
            default: {
                SolvaTroFragment.Companion unused3 = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Same pattern as the attribute listeners: reset the list fragment, then submit
                // the Attribute2 query.
                this.owner.attributeListFragment = null;
                this.owner.submitSearchQuery("Attribute2");
                return;
            }
        }
    }
}
