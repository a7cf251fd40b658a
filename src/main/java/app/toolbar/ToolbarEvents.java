package app.toolbar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.toolbar.builder.ToolbarPresetState;

/**
 * Carries the toolbar a screen asks for to the toolbar controller.
 */
public final class ToolbarEvents extends ViewModel {

    public final MutableLiveData<Listener> events = new MutableLiveData<>();

    /**
     * One request: show this toolbar.
     */
    public static final class Listener {
        public final ToolbarPresetState toolbar;

        public Listener(ToolbarPresetState toolbar) {
            this.toolbar = toolbar;
        }
    }
}
