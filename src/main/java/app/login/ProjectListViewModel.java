/*
 * Holds a list of session items as live data that starts out empty.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseAndroidViewModel;
import kotlin.collections.EmptyList;
import intent.SessionItem;

import java.util.List;

public final class ProjectListViewModel extends BaseAndroidViewModel {
   
   public final MutableLiveData<List<SessionItem>> projects;
   
   /**
    * Uses postValue, so it may be called off the main thread; observers receive the list once the
    * main thread runs the post.
    */
   public static final void setProjects(ProjectListViewModel viewModel, List list) {
      viewModel.projects.postValue(list);
   }
   
   public ProjectListViewModel(Application application) {
      super(application);
      // Starts with an empty project list.
      MutableLiveData liveData = new MutableLiveData();
      liveData.postValue(EmptyList.INSTANCE);
      this.projects = liveData;
   }
}
