package taskcomponent;

import attachment.dialog.AppComponent;

/**
 * The task manager's component: its tasks come from the application component it was built with.
 */
public final class TaskManagerComponent {
    public final AppComponent appComponent;

    public TaskManagerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
