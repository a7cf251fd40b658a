/*
 * Holds a directory source, a DirectoryState and a LiveData of one-shot directory actions for a
 * directory list screen. buildDirectoryTabs fills the state's values from the source, and
 * postDirectoryModel publishes actions to observers.
 */
package app.mail3;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import dialog.DialogParams;
import app.mail.form.DirectoryState;
import app.mail.repository.ProjectDirectorySource;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

import java.util.ArrayList;

public final class DirectoryListViewModel extends BaseAndroidViewModel {
    public final MutableLiveData<OneShot<MailDirectoryAction>> directoryTabs;
    public final ProjectDirectorySource jwtToken;
    public final DirectoryState uiState;

    public DirectoryListViewModel(Application application, ProjectDirectorySource jwtToken) {
        super(application);
        this.jwtToken = jwtToken;
        this.uiState = new DirectoryState();
        this.directoryTabs = new MutableLiveData<>();
    }

    /**
     * When the DTO has no directory list, values keeps whatever it held before; otherwise the
     * source's result replaces it.
     */
    public static final void buildDirectoryTabs(DirectoryListViewModel directoryListViewModel, ProjectDirectoryDto projectDirectoryDto) {
        if (projectDirectoryDto.getDirectories() != null) {
            // Copies into a new list so the DialogParams do not share the DTO's list.
            ArrayList arrayList = new ArrayList(projectDirectoryDto.getDirectories());
            DirectoryState directoryState = directoryListViewModel.uiState;
            Context application = directoryListViewModel.getApp();
            DialogParams dialogParams = new DialogParams(directoryState.typeValues, arrayList, application.getString(R.string.all_header), application.getString(R.string.recent_header));
            directoryState.values = directoryListViewModel.jwtToken.getDirectoriesFor(dialogParams);
        }
    }

    public final void postDirectoryModel(MailDirectoryAction directoryListModel) {
        // postValue may be called from any thread; if several posts land before the main thread
        // delivers them, observers see only the last one.
        this.directoryTabs.postValue(new OneShot<>(directoryListModel));
    }
}
