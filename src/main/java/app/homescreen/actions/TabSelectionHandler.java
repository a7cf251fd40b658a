/*
 * Turns a selected tab index into navigation. It first sends a Refresh request to the home
 * screen's view model. It then looks up the tab's module type in the adapter's tabItems and calls
 * the matching HomeScreenListener method on the host activity. The host is looked up again on
 * every selection through the fragment's activity, and it is used only if it implements
 * HomeScreenListener. The project given at construction gates the mail and RFI tabs and supplies
 * the flags passed to mail, RFI and inspections.
 */
package app.homescreen.actions;

import androidx.fragment.app.FragmentActivity;

import app.modules.ModuleType;
import app.projects.ProjectItem;
import app.state.MigrationAction;

import com.oracle.aconex.data.projects.model.DefaultFunction;
import com.oracle.aconex.homescreen.HomeScreenFragment;

import homescreen2.HomeScreenViewModel;

public final class TabSelectionHandler implements TabListener {
    public final HomeScreenFragment homeScreen;
    /**
     * The project selected on the home screen, possibly null. When it is null, mail and RFI do
     * nothing and inspections open with canEdit false.
     */
    public final ProjectItem selection;

    public TabSelectionHandler(HomeScreenFragment homeScreen, ProjectItem selection) {
        this.homeScreen = homeScreen;
        this.selection = selection;
    }

    @Override
    public final void onTabSelected(int position) {
        HomeScreenListener listener;
        FragmentActivity activity;
        MigrationAction.Refresh action = MigrationAction.Refresh.INSTANCE;
        HomeScreenViewModel viewModel = homeScreen.getViewModel();

        if (viewModel != null) {
            // The refresh is sent before the type lookup. So it happens even for an index of -1, a
            // missing adapter or an entry with no module type.
            viewModel.processRequest(action);
        }

        ModuleType item = null;
        HomeScreenTabAdapter adapter = homeScreen.getAdapter();
        // -1 or a missing adapter means there is no module. Any other index outside tabItems
        // throws IndexOutOfBoundsException from the list lookup.
        if (adapter != null && position != -1) {
            item = adapter.tabItems.get(position).menuItem;
        }

        // A null type, such as one from an entry built with no argument, ends the selection after
        // the refresh.
        if (item == null) {
            return;
        }

        // Each branch reads the host activity at tap time. A detached fragment has a null
        // activity, which fails the instanceof check and skips the call.
        switch (item) {
            case DALVEFEN:
                activity = homeScreen.getActivity();

                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.openDalvefen();
                }
                break;
            case DAILY_REPORTS:
                activity = homeScreen.getActivity();

                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.openDailyReports();
                }

                break;

            case MAIL:
                // Returning here skips the host lookup when no project is selected.
                if (selection == null) {
                    return;
                }

                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    // MAIL and RFI both pass the project's RFI flag as showNewActions; only the
                    // DefaultFunction differs.
                    listener.openFunction(DefaultFunction.AllMail, selection.getRfiEnabled());
                }

                break;
            case RFI:
                if (selection == null) {
                    return;
                }

                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.openFunction(DefaultFunction.RFIs, selection.getRfiEnabled());
                }

                break;
            case MODELS:
                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.openModels();
                }

                break;
            case DOCUMENTS:
                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.openDocuments();
                }

                break;
            case INSPECTION:
                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    // Edit rights come from the project's checklist permission, which is read only
                    // when a listener exists. Without a project the flag is false.
                    boolean canEdit = this.selection != null ? this.selection.getGrantedEditChecklists() : false;
                    listener.openInspections(canEdit);
                }

                break;
            case ISSUE:
                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.openIssues();
                }

                break;
            case DRAWING:
                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    // Drawings open through openDocument with no document and canEdit false, not
                    // through a separate callback.
                    listener.openDocument(null, false);
                }

                break;
            case ITP:
                activity = homeScreen.getActivity();
                if (activity instanceof HomeScreenListener) {
                    listener = (HomeScreenListener)activity;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.openItp();
                }

                break;
            // A module type with no case here gets only the refresh.
            default:
                break;

        }
    }
}
