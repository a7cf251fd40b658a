package taskcomponent;

import attachment.dialog.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builder of the task manager's component: it depends only on the application component, from which the
 * Application takes the tasks it hands to the task manager.
 */
public final class TaskManagerComponentBuilder {
    public AppComponent appComponent;

    public final TaskManagerComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public final TaskManagerComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new TaskManagerComponent(appComponent);
    }
}
