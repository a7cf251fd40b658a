/*
 * Rebuilds the toolbar items on a RESET event and ignores every other event type. The tag of the
 * selected switcher entry picks a preset from ToolbarActions. A copy of that preset is turned into
 * an item list by the fragment's h4. That list is then handed to the view model's toolbarItems
 * through l.
 */
package app.callbacks;

import java.util.ArrayList;

import items.ToolbarItem;
import presets.ToolbarActions;
import switcher.SwitcherItemList;
import toolbar.ToolbarPresetState;
import viewmodel.ToolbarEvent;
import viewmodel.ToolbarViewModel;

public final class ResetToolEventConsumer
        implements io.reactivex.functions.Consumer<ToolbarEvent> {
    public final com.soldebex.pdf.controls.m1_2 fragment;
    public final SwitcherItemList toolManager;
    public final ToolbarViewModel viewModel;

    public ResetToolEventConsumer(com.soldebex.pdf.controls.m1_2 fragment, SwitcherItemList toolManager, ToolbarViewModel viewModel) {
        this.fragment = fragment;
        this.toolManager = toolManager;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ToolbarEvent eventData) throws Exception {
        if (eventData.type == ToolbarEvent.Type.RESET) {
            // getSelected() is read at the moment the reset arrives, so the preset follows
            // whichever entry is selected then.
            final String toolName = toolManager.getSelected().toolbar.tag;
            // pick the default toolbar matching the selected tag
            final ToolbarPresetState defaultState;
            // Tags are matched exactly with equals, so any other spelling or case falls through to
            // defaultToolbar; for example, an unrecognised custom tag restores defaultToolbar.
            if ("SoldeBex_Annotate".equals(toolName)) {
                defaultState = ToolbarActions.annotate;
            } else if ("SoldeBex_Draw".equals(toolName)) {
                defaultState = ToolbarActions.draw;
            } else if ("SoldeBex_Insert".equals(toolName)) {
                defaultState = ToolbarActions.insert;
            } else if ("SoldeBex_Fill_and_Sign".equals(toolName)) {
                defaultState = ToolbarActions.fillAndSign;
            } else if ("SoldeBex_Prepare_Form".equals(toolName)) {
                defaultState = ToolbarActions.prepareForm;
            } else if ("SoldeBex_Measure".equals(toolName)) {
                defaultState = ToolbarActions.measure;
            } else if ("SoldeBex_Pens".equals(toolName)) {
                defaultState = ToolbarActions.pens;
            } else if ("SoldeBex_Redact".equals(toolName)) {
                defaultState = ToolbarActions.redact;
            } else if ("SoldeBex_Favorite".equals(toolName)) {
                defaultState = ToolbarActions.favorite;
            } else {
                defaultState = ToolbarActions.defaultToolbar;
            }
            // h4 receives the result of copy() rather than the static preset object held in
            // ToolbarActions.
            final ToolbarPresetState presetState = defaultState.copy();
            // The false flag is passed through unchanged as h4's second argument.
            final ArrayList<ToolbarItem> actionListResponse = fragment.h4(presetState, false);
            viewModel.toolbarItems.l(actionListResponse);
        }

    }

}
