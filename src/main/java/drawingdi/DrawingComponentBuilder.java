package drawingdi;

import app.util.AppUtils;
import attachment.dialog.AppComponent;

/**
 * Collects the drawing screen's module and the application component for {@link DrawingComponent}.
 */
public final class DrawingComponentBuilder {
    public AppComponent appComponent;
    public AppUtils drawingModule;
}
