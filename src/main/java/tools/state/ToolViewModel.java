/*
 * Follows one ToolManager at a time and republishes its tool changes and tool sets as LiveData
 * events. setToolManager detaches both listeners from the previous manager, attaches them to the
 * new one and posts the new manager's current tool, so observers start from a known state. All
 * updates use postValue, so they reach observers later on the main thread, and only the latest
 * pending value of each LiveData is delivered.
 */
package tools.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soldebex.pdf.tools.Pan;
import com.soldebex.pdf.tools.Tool;
import com.soldebex.pdf.tools.ToolManager;

public final class ToolViewModel extends ViewModel {

    public final MutableLiveData<ToolManager> toolManager = new MutableLiveData<>();
    // Latest manager passed to setToolManager, available before the posted value is dispatched.
    private volatile ToolManager currentToolManager;
    public final MutableLiveData<ToolChangeEvent> toolChangeState = new MutableLiveData<>();
    public final MutableLiveData<ToolSetEvent> toolSetState = new MutableLiveData<>();

    // Posts a change event whenever the tool changes.
    public final ToolManager.ToolChangedListener toolChangedListener = new ToolManager.ToolChangedListener() {
        @Override
        public void toolChanged(ToolManager.Tool newTool, ToolManager.Tool oldTool) {
            // A Pan tool is switched to preset mode before its change event is posted.
            if (newTool instanceof Pan) {
                ((Pan) newTool).enablePresetMode();
            }
            toolChangeState.postValue(new ToolChangeEvent((Tool) oldTool, (Tool) newTool));
        }
    };

    // Posts every tool that is set.
    public final ToolManager.ToolSetListener toolSetListener = new ToolManager.ToolSetListener() {
        @Override
        public void onToolSet(ToolManager.Tool tool) {
            toolSetState.postValue(new ToolSetEvent((Tool) tool));
        }
    };

    public Tool getCurrentTool() {
        // getValue reflects only posts that have already been dispatched, so just after
        // setToolManager this can still return the previous manager's tool.
        return toolChangeState.getValue() == null ? null : toolChangeState.getValue().currentTool;
    }

    public ToolManager getToolManager() {
        return currentToolManager;
    }

    public void setToolManager(ToolManager toolManager) {
        // Listeners come off the old manager first so that it no longer posts into this model.
        if (currentToolManager != null) {
            currentToolManager.removeToolCreatedListener(toolChangedListener);
            currentToolManager.removeToolSetListener(toolSetListener);
        }
        currentToolManager = toolManager;
        this.toolManager.postValue(toolManager);
        if (toolManager != null) {
            this.toolChangeState.postValue(null);
            // add for tracking.
            toolManager.addToolCreatedListener(toolChangedListener);
            toolManager.addToolSetListener(toolSetListener);

            // now post the current tool.
            this.toolChangeState.postValue(new ToolChangeEvent(null, (Tool) toolManager.getTool()));
            this.toolSetState.postValue(new ToolSetEvent((Tool) toolManager.getTool()));
        }
    }

    public static final class ToolSetEvent {
        public final Tool tool;

        public ToolSetEvent(Tool tool) {
            this.tool = tool;
        }
    }

    public static final class ToolChangeEvent {
        public final Tool previousTool;
        public final Tool currentTool;

        public ToolChangeEvent(Tool previousTool, Tool currentTool) {
            this.previousTool = previousTool;
            this.currentTool = currentTool;
        }
    }
}
