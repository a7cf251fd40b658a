// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import android.content.Context;
import android.content.SharedPreferences;

/** A tool of the viewer, in one mode. */
public class Tool implements ToolManager.Tool {
    public final ToolManager toolManager;
    public final ToolManager.ToolMode mode;

    public Tool(ToolManager toolManager, ToolManager.ToolMode mode) {
        this.toolManager = toolManager;
        this.mode = mode;
    }

    @Override
    public ToolManager.ToolMode getToolMode() {
        return mode;
    }

    /** The preferences the tools keep their styles in. */
    public static SharedPreferences getToolPreferences(Context context) {
        return context.getSharedPreferences("tool_preferences", Context.MODE_PRIVATE);
    }
}
