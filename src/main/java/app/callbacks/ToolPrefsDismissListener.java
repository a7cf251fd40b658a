/*
 * When the style dialog closes, saves the tool panel's current style as defaults and closes the
 * controller's dialog. It reads f and h from the b_2 that c_2.v2 returns. It writes them to the
 * tool preferences under keys that ToolStyleKeys builds from pageNum and an empty string.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebView;

import app.pdf.ToolStyleKeys;
import android.app.Dialog;

import com.soldebex.pdf.tools.Tool;

public final class ToolPrefsDismissListener implements DialogInterface.OnDismissListener {
    public final com.soldebex.pdf.controls.p1_2 controller;
    public final com.soldebex.pdf.controls.c_2 toolPanel;
    public final WebView webView;
    public final int pageNum;

    public ToolPrefsDismissListener(com.soldebex.pdf.controls.p1_2 controller, com.soldebex.pdf.controls.c_2 toolPanel, com.soldebex.pdf.utils.o1_2 webView, int pageNum) {
        this.controller = controller;
        this.toolPanel = toolPanel;
        this.webView = webView;
        this.pageNum = pageNum;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        com.soldebex.pdf.model.b_2 current = this.toolPanel.v2();
        int color = current.f;
        float opacity = current.h;
        SharedPreferences prefs = Tool.getToolPreferences(this.webView.getContext());
        SharedPreferences.Editor editor = prefs.edit();
        ToolStyleKeys.getInstance().getClass();
        editor.putInt(ToolStyleKeys.getColorKey(this.pageNum, ""), color);
        ToolStyleKeys.getInstance().getClass();
        editor.putFloat(ToolStyleKeys.getOpacityKey(this.pageNum, ""), opacity);
        // apply updates the preferences in memory at once and writes to disk in the background, so
        // later reads see the new values right away.
        editor.apply();
        if (this.controller.I != null) {
            DialogInterface dialog = this.controller.I;
            dialog.dismiss();
        }
    }
}
