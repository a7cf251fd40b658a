package app.login;

import android.app.Application;

import androidx.lifecycle.v_2;

import app.base.BaseAndroidViewModel;
import bo.r_2;
import app.issues.dto.ProjectSummary;

import java.util.List;

public final class ProjectListViewModel extends BaseAndroidViewModel {
   
   public final v_2<List<ProjectSummary>> projects;
   
   /**
    * Pushes a new list through the same i call the constructor uses for the initial value.
    */
   public static final void setProjects(ProjectListViewModel viewModel, List list) {
      viewModel.projects.i(list);
   }
   
   public ProjectListViewModel(Application application) {
      super(application);
      // Starts with an empty project list.
      v_2 liveData = new v_2();
      liveData.i(r_2.a);
      this.projects = liveData;
   }
}
