// Stands in for the commercial PDF SDK's Tools UI (not served): one tab of the viewer host, written from the app's calls.
package com.soldebex.pdf.controls;

import androidx.fragment.app.Fragment;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.ToolManager;

/** A viewer tab: its view, its tool manager and its tag. */
public class d0_2 extends Fragment {
    public PDFViewCtrl V;
    public ToolManager toolManager;
    public String w = "";
    /** The selection the tab keeps while an action on it runs. */
    public Object n1;
    /** The dialog the tab shows over the viewer, if any. */
    public android.app.Dialog k0;

    public ToolManager b3() {
        return toolManager;
    }

    /** Ends the current selection: the tool manager goes back to its first tool. */
    public void F2() {
        if (toolManager != null) {
            toolManager.setTool(toolManager.createTool(ToolManager.ToolMode.PAN, toolManager.getTool()));
        }
    }

    /** Removes the sheet shown under the tag from the host. */
    public void H2(String tag) {
        Fragment host = getParentFragment();
        if (host != null) {
            Fragment sheet = host.getChildFragmentManager().findFragmentByTag(tag);
            if (sheet != null) {
                host.getChildFragmentManager().beginTransaction().remove(sheet).commitAllowingStateLoss();
            }
        }
    }

    /** The folder of the tab's document, where files made from it are saved; null while no document with a path is open. */
    public java.io.File T2() {
        com.soldebex.pdf.PDFDoc doc = V != null ? V.getDoc() : null;
        String path = doc != null ? doc.getFileName() : null;
        return path != null && !path.isEmpty() ? new java.io.File(path).getParentFile() : null;
    }

    /** The path of the last document this tab wrote out for printing. */
    public String exportedPath;

    /** The document was written out to the path: the progress dialog closes. */
    public void d3(android.app.ProgressDialog progress, String path) {
        exportedPath = path;
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /** The tab's listener of a print export: it closes the progress dialog val$a when the export ends. */
    public static class y implements com.soldebex.pdf.utils.q0_2.b_2 {
        public final d0_2 this$0;
        public final android.app.ProgressDialog val$a;

        public y(d0_2 tab, android.app.ProgressDialog progress) {
            this.this$0 = tab;
            this.val$a = progress;
        }

        @Override
        public void a(String error) {
            if (val$a.isShowing()) {
                val$a.dismiss();
            }
        }
    }

    /** The tab's document when it was opened from a content uri. */
    public com.soldebex.pdf.model.g_2 fileInfo;

    /** Whether the tab's document was opened from a content uri rather than a file. */
    public boolean p3() {
        return fileInfo != null;
    }

    public com.soldebex.pdf.model.g_2 U2() {
        return fileInfo;
    }

    /** Sets the view's page presentation mode. */
    public void F4(PDFViewCtrl.PagePresentationMode mode) {
        if (V != null) {
            V.setPagePresentationMode(mode);
        }
    }

    /** Tells the tab that a dialog over it closed; the engine's tab state behind it is not in the stand-in. */
    public void h3(int reason) {
    }

    /** Saves the tab's document as a copy named with the suffix; the engine's page cropping behind it is not in the stand-in. */
    public void i3(java.io.File file, com.soldebex.pdf.model.g_2 fileInfo, String suffix, int kind, Object extra) {
    }
}
