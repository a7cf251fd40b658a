package ui.toolbar.model;

import java.util.ArrayList;
import java.util.List;

import app.toolbar.builder.ToolbarPresetState;

/**
 * A toolbar as the switcher lists it: its id (the preset's tag) and its buttons in order.
 */
public final class ToolbarItems {
    public final String id;
    public final List<ToolItem> toolItems = new ArrayList<>();

    public ToolbarItems(ToolbarPresetState preset) {
        this.id = preset.tag;
        for (int i = 0; i < preset.buttonTypes.size(); i++) {
            toolItems.add(new ToolItem(preset.buttonTypes.get(i), preset.buttonIds.get(i)));
        }
    }

    public List<ToolItem> getToolItems() {
        return toolItems;
    }
}
