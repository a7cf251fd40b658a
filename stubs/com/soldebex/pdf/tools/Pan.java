// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

/** The tool that scrolls and selects. */
public class Pan extends Tool {
    public boolean presetMode;

    public Pan(ToolManager toolManager) {
        super(toolManager, ToolManager.ToolMode.PAN);
    }

    public void enablePresetMode() {
        presetMode = true;
    }
}
