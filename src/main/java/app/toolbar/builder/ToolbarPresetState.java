package app.toolbar.builder;

import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

import java.util.ArrayList;
import java.util.List;

/**
 * A named toolbar: its buttons in the order they were added, each a button type and the id its
 * clicks report.
 */
public final class ToolbarPresetState {

    public final String tag;
    public final List<ToolbarButtonType> buttonTypes = new ArrayList<>();
    public final List<Integer> buttonIds = new ArrayList<>();

    private ToolbarPresetState(String tag) {
        this.tag = tag;
    }

    public static ToolbarPresetState create(String tag) {
        return new ToolbarPresetState(tag);
    }

    public ToolbarPresetState addButton(ToolbarButtonType type, int id) {
        buttonTypes.add(type);
        buttonIds.add(id);
        return this;
    }
}
