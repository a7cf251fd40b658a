package component;

import attachment.dialog.AppComponent;
import module.ViewModelModule;

/**
 * Builder of the checklist form screen's component (written from the screen's calls): it holds the
 * application component and the view model module the screen sets on it.
 */
public final class ChecklistFormComponentBuilder {
    public AppComponent appComponent;
    public ViewModelModule viewModelModule;
}
