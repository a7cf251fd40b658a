/*
 * Turns project load events into work on the project selection fragment. A selected project
 * becomes a ProjectListActionWithProject that carries the current search text. A loaded list
 * becomes a ProjectListActionWithList. A code event scrolls the recycler view to that position.
 * Empty events, and events of any other type, are ignored.
 */
package app.lobby.state;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.ProjectLoadHandler;
import app.scp.selection.ListType;
import app.scp.selection.ProjectEntry;
import app.scp.selection.ProjectListAction;
import app.scp.selection.ProjectLoadEvent;

import java.util.List;

public final class StateRenderer implements ProjectLoadHandler {
    public final ProjectSelectionFragment host;

    public StateRenderer(ProjectSelectionFragment host) {
        this.host = host;
    }

    @Override
    public void handle(ProjectLoadEvent event) {
        ProjectListAction action;
        if (event instanceof ProjectLoadEvent.ProjectLoadEventSelected) {
            ProjectSelectionFragment.Companion companion = ProjectSelectionFragment.Companion;
            // The accounts text is disabled before the action is sent.
            host.getBinding().accountsText.setEnabled(false);
            // The cast is safe because of the instanceof check above; the event supplies only the
            // project.
            ProjectLoadEvent.ProjectLoadEventSelected sel = (ProjectLoadEvent.ProjectLoadEventSelected) event;
            AppCompatEditText editText = host.getBinding().searchEditText;
            // When the search field is null, text is null and String.valueOf gives the four-letter string "null",
            // so the query becomes "null", not "".
            CharSequence text = editText != null ? editText.getText() : null;
            String query = String.valueOf(text);
            ProjectEntry entry = sel.project;
            // The project and the query travel together in one action, so the receiver gets the
            // search text as it stood when the project was picked.
            action = new ProjectListAction.ProjectListActionWithProject(entry, query);
            host.sendAction(action);
        } else if (event instanceof ProjectLoadEvent.ProjectLoadEventEmpty) {
            // no-op
        } else if (event instanceof ProjectLoadEvent.ProjectLoadEventWithList) {
            ProjectLoadEvent.ProjectLoadEventWithList listEvent = (ProjectLoadEvent.ProjectLoadEventWithList) event;
            List<ProjectEntry> list = listEvent.projects;
            ListType listType = listEvent.listType;
            String title = listEvent.title;
            // Title, projects and list type are copied from the event into the action unchanged.
            ProjectListAction.ProjectListActionWithList listAction = new ProjectListAction.ProjectListActionWithList(title, list, listType);
            ProjectSelectionFragment.Companion companion = ProjectSelectionFragment.Companion;
            host.sendAction(listAction);
        } else if (event instanceof ProjectLoadEvent.ProjectLoadEventWithCode) {
            ProjectSelectionFragment.Companion companion = ProjectSelectionFragment.Companion;
            // The scroll is skipped when the binding has no recycler view.
            RecyclerView view = host.getBinding().recyclerView;
            if (view != null) {
                // code is used directly as the adapter position. For example, a code of 5 scrolls
                // so that the sixth row is in view.
                view.scrollToPosition(((ProjectLoadEvent.ProjectLoadEventWithCode) event).code);
            }
        }
    }
}
